// Stand-in for the GameMaker runner's RunnerJNILib, which no registry serves: it keeps the ds maps
// it hands out and records each async event raised, where the example and the tests read them.
package com.yoyogames.runner;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RunnerJNILib
{
    public static class AsyncEvent
    {
        public final int kind;
        public final Map<String, String> map;

        AsyncEvent(int kind, Map<String, String> map)
        {
            this.kind = kind;
            this.map = map;
        }

        @Override
        public String toString()
        {
            return kind + " " + map;
        }
    }

    public static final List<AsyncEvent> Events = new ArrayList<>();
    private static final List<Map<String, String>> _maps = new ArrayList<>();
    private static Context _context;

    public static void SetApplicationContext(Context context)
    {
        _context = context;
    }

    public static Context GetApplicationContext()
    {
        return _context;
    }

    /**
     * This stub ignores the three arrays and returns an empty map, while the runner's own call
     * builds the map from them.
     */
    public static int jCreateDsMap(String[] keys, String[] values, double[] numbers)
    {
        _maps.add(new LinkedHashMap<>());
        return _maps.size() - 1;
    }

    public static void DsMapAddString(int map, String key, String value)
    {
        _maps.get(map).put(key, value);
    }

    public static void CreateAsynEventWithDSMap(int map, int kind)
    {
        Events.add(new AsyncEvent(kind, _maps.get(map)));
    }
}
