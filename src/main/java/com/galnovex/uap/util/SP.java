/*
 * Static helpers that store values in two SharedPreferences sets: sp with edit for general values,
 * and user_sp with user_edit for the ByUser variants. All four fields are public statics that must
 * be assigned before any method runs, since nothing here sets them. Int, boolean, String, float
 * and long values are stored directly, chosen by the simple class name of the value or default.
 * Any other object is Java-serialized, Base64-encoded and stored as a String through writeBase or
 * writeBaseByUser, and readObject or readObjectByUser reverse those steps. Reads fall back to the
 * given default when a key is missing or decoding fails.
 */
package com.galnovex.uap.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import org.apache.commons.codec.binary.Base64;

public class SP {

	public static SharedPreferences sp;
	public static SharedPreferences user_sp;
	/**
	 * writeBase writes through edit while the readers read sp, so edit must be an editor of sp for
	 * written values to read back.
	 */
	public static SharedPreferences.Editor edit;
	public static SharedPreferences.Editor user_edit;

	/**
	 * 封装一个JavaBean到SharedPreferences表现为XML文件中书写为Base-64
	 * 
	 * @param key
	 *            SharedPreferences的键
	 * @param object
	 *            将要封装的JavaBean
	 */
	@SuppressLint("WorldReadableFiles")
	public static void writeObject(String key, Object object) {
		try {
			// 3000 is only the starting buffer size; the stream grows for larger objects.
			ByteArrayOutputStream baos = new ByteArrayOutputStream(3000);// buffer
																			// 3000
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			// The object and everything it references must be Serializable; otherwise
			// NotSerializableException, an IOException, is caught and nothing is stored.
			oos.writeObject(object);
			// Base64 turns the binary stream into text so it can be kept as a String preference.
			String newWord = new String(Base64.encodeBase64(baos.toByteArray()));

			writeBase(key, newWord);

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@SuppressLint("WorldReadableFiles")
	public static void writeObjectByUser(String key, Object object) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream(3000);// buffer
																			// 3000
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(object);
			String newWord = new String(Base64.encodeBase64(baos.toByteArray()));

			writeBaseByUser(key, newWord);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 存储基本数据类型到SharedPreferences。表现为xml存储文件
	 * 
	 * @param key
	 *            SharedPreferences的键
	 * @param data
	 *            基本数据类型数据
	 */
	public static void writeBase(String key, Object data) {
		// A null data throws NullPointerException here; a type outside the five listed, such as
		// Double, stores nothing, though commit still runs.
		String type = data.getClass().getSimpleName();
		if ("Integer".equals(type)) {
			edit.putInt(key, (Integer) data);
		} else if ("Boolean".equals(type)) {
			edit.putBoolean(key, (Boolean) data);
		} else if ("String".equals(type)) {
			edit.putString(key, (String) data);
		} else if ("Float".equals(type)) {
			edit.putFloat(key, (Float) data);
		} else if ("Long".equals(type)) {
			edit.putLong(key, (Long) data);
		}
		// commit writes to disk synchronously; its boolean result is ignored.
		edit.commit();
	}
	
	public static void writeBaseByUser(String key, Object data) {
		String type = data.getClass().getSimpleName();
		if ("Integer".equals(type)) {
			user_edit.putInt(key, (Integer) data);
		} else if ("Boolean".equals(type)) {
			user_edit.putBoolean(key, (Boolean) data);
		} else if ("String".equals(type)) {
			user_edit.putString(key, (String) data);
		} else if ("Float".equals(type)) {
			user_edit.putFloat(key, (Float) data);
		} else if ("Long".equals(type)) {
			user_edit.putLong(key, (Long) data);
		}
		user_edit.commit();
	}

	/**
	 * 读取基于Base-64的对象，反序列化
	 * 
	 * @param key
	 *            SharedPreferences的键
	 * @param defaul
	 *            默认数据
	 * @return Object
	 */
	public static Object readObject(String key, Object defaul) {
		try {
			// A missing key yields no serialized bytes, so the stream constructor throws, the
			// exception is caught, and defaul is returned unchanged.
			String wordBase64 = sp.getString(key, "");
			// base64 to ob
			byte[] base64Bytes = Base64.decodeBase64(wordBase64.getBytes());
			ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
			ObjectInputStream ois = new ObjectInputStream(bais);
			// defaul is replaced only when the whole object is read; any failure above leaves the
			// caller's default.
			defaul = ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaul;
	}

	public static Object readObjectByUser(String key, Object defaul) {
		try {
			String wordBase64 = user_sp.getString(key, "");
			// base64 to ob
			byte[] base64Bytes = Base64.decodeBase64(wordBase64.getBytes());
			ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
			ObjectInputStream ois = new ObjectInputStream(bais);
			defaul = ois.readObject();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return defaul;
	}

	/**
	 * 读取基本数据类型根据默认值得到相应的类型值
	 * 
	 * @param key
	 *            SharedPreferences的键
	 * @param defaul
	 *            默认基本数据类型值
	 */
	public static Object readBase(String key, Object defaul) {
		// The default's type picks the getter, e.g. readBase("count", 5) uses getInt and returns 5
		// when the key is absent; a stored value of another type makes SharedPreferences throw
		// ClassCastException.
		String type = defaul.getClass().getSimpleName();
		if ("Integer".equals(type)) {
			return sp.getInt(key, (Integer) defaul);
		} else if ("Boolean".equals(type)) {
			return sp.getBoolean(key, (Boolean) defaul);
		} else if ("String".equals(type)) {
			return sp.getString(key, (String) defaul);
		} else if ("Float".equals(type)) {
			return sp.getFloat(key, (Float) defaul);
		} else if ("Long".equals(type)) {
			return sp.getLong(key, (Long) defaul);
		}
		// A default of any other type returns null without reading.
		return null;
	}

	/**
	 * 读取String基本数据类型
	 */
	public static String readString(String key) {
		return sp.getString(key, "");
	}

	/**
	 * 读取String基本数据类型
	 */
	public static String readString(String key, String defaultstring) {
		return sp.getString(key, defaultstring);
	}

	/**
	 * 读取Boolean基本数据类型
	 */
	public static Boolean readBoolean(String key) {
		return sp.getBoolean(key, false);
	}

	/**
	 * 读取Boolean基本数据类型
	 */
	public static Boolean readBoolean(String key, boolean defaultBoolean) {
		return sp.getBoolean(key, defaultBoolean);
	}

}
