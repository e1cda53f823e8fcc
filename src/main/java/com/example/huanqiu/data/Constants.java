package com.example.huanqiu.data;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    /** The desk the host app has chosen; null until then. */
    public static String currentDesk;
    private static final List<String> baccarat = new ArrayList<>();
    private static final List<String> dragonTiger = new ArrayList<>();

    public static List<String> getBaccarat() {
        return baccarat;
    }

    public static List<String> getDragonTiger() {
        return dragonTiger;
    }
}
