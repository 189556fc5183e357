// Stand-in for xUtils 2 (not served): its view injection, done by reflection as the library does it:
// @ContentView sets an activity's layout, @ViewInject fields get their views, @OnClick methods become
// click listeners, for the class and its superclasses.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

    private interface Finder {
        View find(int id);
    }

    public static void inject(Activity activity) {
        ContentView content = activity.getClass().getAnnotation(ContentView.class);
        if (content != null) {
            activity.setContentView(content.value());
        }
        inject(activity, activity::findViewById);
    }

    public static void inject(Object handler, View view) {
        inject(handler, view::findViewById);
    }

    private static void inject(Object handler, Finder finder) {
        for (Class<?> c = handler.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android.")) {
                break;
            }
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                View v = finder.find(inject.value());
                if (v == null) {
                    continue;
                }
                // Unlike xUtils 2, which logs an injection error and goes on, this stub throws
                // IllegalStateException when a field cannot be set.
                try {
                    field.setAccessible(true);
                    field.set(handler, v);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                OnClick click = method.getAnnotation(OnClick.class);
                if (click == null) {
                    continue;
                }
                method.setAccessible(true);
                for (int id : click.value()) {
                    View v = finder.find(id);
                    if (v != null) {
                        v.setOnClickListener(clicked -> call(method, handler, clicked));
                    }
                }
            }
        }
    }

    /**
     * A listener method may take no parameters or the clicked View alone; any other parameter list
     * makes invoke fail.
     */
    private static void call(Method method, Object handler, View clicked) {
        try {
            if (method.getParameterTypes().length == 0) {
                method.invoke(handler);
            } else {
                method.invoke(handler, clicked);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
