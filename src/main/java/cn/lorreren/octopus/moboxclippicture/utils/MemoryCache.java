package cn.lorreren.octopus.moboxclippicture.utils;

import java.util.HashMap;

public class MemoryCache {
    private HashMap<String, Object> cache;
    private static MemoryCache instance = null;

    public MemoryCache() {
        cache = new HashMap<String, Object>();
    }

    public static synchronized MemoryCache getInstance() {
        if (instance == null) {
            instance = new MemoryCache();
        }
        return instance;
    }

    public Object get(String key) {
        return cache.get(key);
    }

    public void put(String key, Object obj) {
        cache.put(key, obj);
    }
}
