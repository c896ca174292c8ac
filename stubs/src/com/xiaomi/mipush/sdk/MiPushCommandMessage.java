// Stand-in for the Xiaomi push SDK (not served): com.xiaomi.mipush.sdk.MiPushCommandMessage, the result of a command
// (register, set-account, accept-time, ...).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String command;
    private final long resultCode;
    private final String reason;
    private final ArrayList<String> commandArguments;
    private final String category;

    public MiPushCommandMessage(String command, long resultCode, String reason, List<String> arguments, String category) {
        this.command = command;
        this.resultCode = resultCode;
        this.reason = reason;
        this.commandArguments = arguments == null ? null : new ArrayList<>(arguments);
        this.category = category;
    }

    public String getCommand() {
        return command;
    }

    /** 0 on success. */
    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return "command={" + command + "}, resultCode={" + resultCode + "}, reason={" + reason + "}, category={"
                + category + "}, commandArguments={" + commandArguments + "}";
    }
}
