// Stand-in for ActivityRouter (com.github.mzule.activityrouter, not served): opens the activity (or calls the
// static method) whose @unnamed.Route matches a URL's path, handing on the query values as extras.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Route;

public class Routers {
    private static Map<String, Object> routes;

    public static boolean open(Context context, String url) {
        return open(context, url, -1);
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        return open(activity, url, requestCode);
    }

    private static boolean open(Context context, String url, int requestCode) {
        Uri uri = Uri.parse(url);
        Context app = context.getApplicationContext();
        RouterCallback callback = app instanceof RouterCallbackProvider
                ? ((RouterCallbackProvider) app).provideRouterCallback() : null;
        if (callback != null) {
            callback.beforeOpen(context, uri);
        }
        try {
            Object target = routes(context).get(path(url));
            if (target == null) {
                if (callback != null) {
                    callback.notFound(context, uri);
                }
                return false;
            }
            if (target instanceof Method) {
                Method method = (Method) target;
                method.invoke(null, context, extras(uri, method.getAnnotation(Route.class)));
            } else {
                Class<?> activity = (Class<?>) target;
                Intent intent = new Intent(context, activity).putExtras(extras(uri, activity.getAnnotation(Route.class)));
                if (requestCode >= 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
            if (callback != null) {
                callback.afterOpen(context, uri);
            }
            return true;
        } catch (Throwable e) {
            if (callback != null) {
                callback.error(context, uri, e);
            }
            return false;
        }
    }

    /** "ft://mine/creditBank?type=1" and "mine/creditBank?type=%1$s" both give "mine/creditBank". */
    private static String path(String url) {
        int scheme = url.indexOf("://");
        String path = scheme < 0 ? url : url.substring(scheme + 3);
        int query = path.indexOf('?');
        return query < 0 ? path : path.substring(0, query);
    }

    private static Bundle extras(Uri uri, Route route) {
        List<String> stringParams = Arrays.asList(concat(route.params(), route.param()));
        Bundle extras = new Bundle();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                // A value of one to nine digits, with an optional minus, becomes an int extra
                // unless the route lists its name in params or param, so "type=1" arrives as int
                // 1. ActivityRouter hands query values on as strings unless its annotation names
                // them in intParams or another typed list.
                if (!stringParams.contains(name) && value != null && value.matches("-?\\d{1,9}")) {
                    extras.putInt(name, Integer.parseInt(value));
                } else {
                    extras.putString(name, value);
                }
            }
        }
        return extras;
    }

    /**
     * The table is built once, by reflection over the activities in the package manifest, and then
     * kept; ActivityRouter reads a table that its annotation processor generates at build time.
     */
    private static synchronized Map<String, Object> routes(Context context) throws PackageManager.NameNotFoundException, ClassNotFoundException {
        if (routes == null) {
            Map<String, Object> table = new HashMap<>();
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                Class<?> activity = Class.forName(info.name);
                Route route = activity.getAnnotation(Route.class);
                if (route != null) {
                    for (String path : concat(route.value(), route.path())) {
                        table.put(path(path), activity);
                    }
                }
                for (Method method : activity.getDeclaredMethods()) {
                    Route methodRoute = method.getAnnotation(Route.class);
                    if (methodRoute != null && Modifier.isStatic(method.getModifiers())) {
                        for (String path : concat(methodRoute.value(), methodRoute.path())) {
                            table.put(path(path), method);
                        }
                    }
                }
            }
            routes = table;
        }
        return routes;
    }

    private static String[] concat(String[] a, String[] b) {
        String[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
