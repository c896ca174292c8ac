package com.ixrobex.wywsgl.application;

import com.i100c.openlib.common.utils.FileUtil;

import java.io.File;

/**
 * 文件description: APP常量配置类
 */
public class AppConfig {

    /**
     * 默认保存文件下载的路径
     */
    public static final String DEFAULT_SAVE_FILE_PATH = FileUtil.getSDRoot() + File.separator
            + "chidao" + File.separator + "download" + File.separator;

    /**
     * 默认保存图片下载的路径
     */
    public static final String DEFAULT_SAVE_IMAGE_PATH = FileUtil.getSDRoot() + File.separator
            + "chidao" + File.separator + "image" + File.separator;

    /**
     * 默认保存临时图片下载的路径
     */
    public static final String DEFAULT_SAVE_TEMP_IMAGE_PATH = FileUtil.getSDRoot() + File.separator
            + "chidao" + File.separator + "imageTemp" + File.separator;

    /**
     * 默认每页条数
     */
    public static final int PAGE_SIZE = 20;
}
