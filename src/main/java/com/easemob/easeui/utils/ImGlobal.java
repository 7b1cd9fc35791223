package com.easemob.easeui.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局配置
 */
public class ImGlobal {
    /**
     * 本地映射表
     */
    public static Map<String, Integer> imLocalMaps = new HashMap<String, Integer>();
}
