/*
 * Wraps an OkHttp Cookie so it can pass through Java serialization. The Cookie is held in
 * transient fields, so writeObject writes its parts one by one and readObject builds a new Cookie
 * from them into clientCookies. getCookies returns that rebuilt cookie when one exists, otherwise
 * the cookie given to the constructor. Both methods must read and write the same values in the
 * same order.
 */
package com.ixrobex.wywsgl.api.okhttp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * 自动保存cookies修改 实现Serializable接口
 */
public class SerializableOkHttpCookies implements Serializable
{
    /**
     * Set only by the constructor; because it is transient, a deserialized instance leaves it null
     * and relies on clientCookies instead.
     */
    private   final transient Cookie cookies;
    /**
     * Filled only by readObject, so it is null on any instance created through the constructor.
     */
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies)
    {
        this.cookies = cookies;
    }

    public Cookie getCookies()
    {
        Cookie bestCookies = cookies;
        if (clientCookies != null)
        {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * The order here (name, value, expiresAt, domain, path, then four booleans) is the order
     * readObject reads back; changing one side without the other misreads the stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent 标志读出后不使用
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name).value(value).expiresAt(expiresAt);
        // A host-only cookie is rebuilt with hostOnlyDomain so it keeps matching only that exact
        // host; otherwise domain lets it match subdomains too.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        // secure() and httpOnly() take no argument, so each flag is applied only when it was
        // written as true.
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
