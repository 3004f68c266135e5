/*
 * Stores and reads values in the private preferences file named by prefFileName. getValue and
 * putValue pick a typed getter or setter from the runtime class of the default or the value,
 * covering String, Integer, Boolean, Float and Long. putObject and getObject keep a Serializable
 * object as a Base64 string of its Java serialization, so the two must be used as a pair on the
 * same key. Writes use apply, so they reach memory at once and disk later.
 */
package com.pl.happydate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

/**
 * 用于保存，获取sharedPreferences信息到key-value信息
 */
public class SharedPrefsUtils {
    /**
     * Shared by every method here; reassigning it switches all later reads and writes to another
     * file.
     */
    public static String prefFileName = "global";

    /**
     * Returns the stored value boxed, or defaultValue when the key is absent. A null default
     * returns null without reading, since its type is unknown, and a default of any unhandled type
     * also yields null. Example: getValue(ctx, "EXPIRE", 0) boxes 0 as an Integer and so calls
     * getInt.
     */
    public static Object getValue(Context context, String key, Object defaultValue) {

        if (defaultValue == null) {
            return null;
        }
        try {
            //得到value的类型，根据value的类型找到合适的get函数
            String simpleName = defaultValue.getClass().getSimpleName();
            SharedPreferences sp = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
            // A key stored under another type makes SharedPreferences throw ClassCastException,
            // which reaches the caller because only NullPointerException is caught.
            if ("String".equals(simpleName)) {
                return sp.getString(key, (String) defaultValue);
            } else if ("Integer".equals(simpleName)) {
                return sp.getInt(key, (Integer) defaultValue);
            } else if ("Boolean".equals(simpleName)) {
                return sp.getBoolean(key, (Boolean) defaultValue);
            } else if ("Float".equals(simpleName)) {
                return sp.getFloat(key, (Float) defaultValue);
            } else if ("Long".equals(simpleName)) {
                return sp.getLong(key, (Long) defaultValue);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * value must be non-null, since its class picks the setter. For types outside the five
     * handled, nothing is written, though apply still runs on the empty edit.
     */
    public static void putValue(Context context, String key, Object value) {
        //得到value的类型，根据value类型找到合适的putString等函数
        String simpleName = value.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        if ("String".equals(simpleName)) {
            spe.putString(key, (String) value);
        } else if ("Integer".equals(simpleName)) {
            spe.putInt(key, (Integer) value);
        } else if ("Boolean".equals(simpleName)) {
            spe.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(simpleName)) {
            spe.putFloat(key, (Float) value);
        } else if ("Long".equals(simpleName)) {
            spe.putLong(key, (Long) value);
        }
        spe.apply();
    }

    /**
     * 存储数据
     */
    public static void putObject(Context context, String key, Object object) {
        // Serializes the object into memory, Base64-encodes the bytes and stores the result as a
        // string under key. A non-serializable object makes writeObject throw an IOException,
        // which is logged, and nothing is stored.
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);

        ObjectOutputStream objectOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String objectBase64 = new String(Base64.encode(bytes, Base64.DEFAULT));
            editor.putString(key, objectBase64);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed even after a failure; the object stream is still null if its
            // constructor threw.
            try {
                //关闭流
                byteArrayOutputStream.close();
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取数据
     *
     * @param clazz   类型
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        // Decodes the Base64 string that putObject wrote and deserializes it. Returns null when
        // the key is missing or when reading fails with any of the three caught exceptions.
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(key)) {
            String objectBase64 = sharedPreferences.getString(key, null);
            byte[] bytes = Base64.decode(objectBase64, Base64.DEFAULT);

            //字节数组输入浏
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            ObjectInputStream objectInputStream = null;
            try {
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                T t = (T) objectInputStream.readObject();
                return t;
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    // This finally also runs after the successful return above, so the streams are
                    // released on success as well.
                    byteArrayInputStream.close();
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
