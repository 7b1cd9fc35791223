/*
 * Converts between date strings, Date objects and epoch milliseconds, and builds Chinese display
 * text for relative post times, dates and weekdays. parseDate reads the "yyyy-MM-dd HH:mm:ss"
 * pattern and formatFriendlyTime builds on it. getStringForTrend and getStringTrendDate parse that
 * same pattern themselves and compare its year, month and day with the current Calendar.
 * getAmPmTime supplies the shared 上午/下午 clock text. The conversion helpers chain: longToString
 * goes through longToDate, which formats with dateToString and reparses with stringToDate, and
 * stringToLong ends in dateToLong.
 */
package com.galnovex.emm.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** 时间操作类 */
public class DateUtils {
	public static final long ONE_SECOND = 1000;
	public static final long ONE_MINUTE = 60 * ONE_SECOND;
	public static final long ONE_HOUR = 60 * ONE_MINUTE;
	public static final long ONE_DAY = 24 * ONE_HOUR;
	/**
	 * Computed in int arithmetic, but 86,400,000 fits in an int, so it equals ONE_DAY.
	 */
	public static final long DAY_IN_MILLIS = 1000 * 60 * 60 * 24;
	public static final long ONE_WEEK = 7 * DAY_IN_MILLIS;

	/** 默认日期格式 */
	private static final String default_format = "yyyy-MM-dd HH:mm:ss";
	/**
	 * Log tag passed to LogMa when parseDate fails.
	 */
	private static final String tag = DateUtils.class.getName();
	private static final String notify_format = "yyyyMMddHHmmss";

	/** 获取当前日期字符串 */
	public static String getStringDate() {
		Date date = new Date();
		// Each call builds its own SimpleDateFormat, so no formatter instance is shared between
		// calls or threads.
		SimpleDateFormat format = new SimpleDateFormat(default_format);
		return format.format(date);
	}

	/** 获取当前日期字符串 */
	public static String getNotifyStringDate() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat(notify_format);
		return format.format(date);
	}

	/**
	 * 把时间字符串解析为时间
	 *
	 * @param sdate
	 * @return
	 */
	public static Date parseDate(String sdate) {
		// Stays null for null input, blank or whitespace-only input, and unparseable input, so
		// callers must handle a null result.
		Date date = null;
		SimpleDateFormat fmt = new SimpleDateFormat(default_format);
		if (sdate != null) {
			try {
				if (sdate.trim().length() > 0) {
					date = fmt.parse(sdate);
				}
			} catch (ParseException e) {
				// A parse failure is logged and swallowed rather than thrown, leaving the result
				// null.
				LogMa.e(tag, e.getMessage());
			}
		}
		return date;
	}

	/**
	 * 格式化发布时间，1小时内：5分钟内显示刚刚，否则显示n分钟前；2到12小时内显示n小时前；其他情况显示具体日期
	 *
	 * @param mdate
	 * @return
	 */
	public static String formatFriendlyTime(String mdate) {
		Date date = parseDate(mdate);
		String ftime;
		if (date == null) {
			ftime = "Unknown";
		}
		else {
			long currentTime = System.currentTimeMillis();
			long time = date.getTime();
			// All intervals are whole-unit truncations of the same millisecond difference: 3h59m
			// gives intervalHour 3, and 59 minutes gives intervalHour 0.
			long intervalDay = (currentTime - time) / ONE_DAY;
			System.out.println("interval_day = " + intervalDay);
			long intervalHour = (currentTime - time) / ONE_HOUR;
			System.out.println("interval_hour = " + intervalHour);
			if (intervalHour == 0) {
				long intervalMinute = (currentTime - time) / ONE_MINUTE;
				System.out.println("interval_minute = " + intervalMinute);
				// Math.abs lets a time up to five minutes ahead of now also read as 刚刚; 7 minutes
				// ago gives "7分钟前".
				ftime = Math.abs(intervalMinute) < 5 ? "刚刚" : intervalMinute + "分钟前";
			}
			else if (intervalHour > 1 && intervalHour <= 12) {
				ftime = intervalHour + "小时前";
			}
			else {
				// The long millisecond value is formatted directly, which SimpleDateFormat accepts
				// as a Number.
				ftime = new SimpleDateFormat("yyyy-MM-dd").format(time);
			}
		}
		return ftime;
	}

	/**
	 * 动态发布：1.若为同年内：在本月之内：若为当天则显示 上午/下午 xx：xx，若为昨天显示 昨天 上午/下午 xx：xx，其他情况显示 x月x日 上午/下午
	 * xx：xx； 在本年内，但不在本月内：若为昨天显示 昨天 上午/下午 xx：xx，否则显示 x月x日 上午/下午 xx：xx； 在不同年：显示 x年x月x日 上午/下午 xx：xx；
	 *
	 * @param paramString
	 * @return
	 */
	public static String getStringForTrend(String paramString) {
		String sDate = "";
		SimpleDateFormat paramSdf = new SimpleDateFormat(default_format);
		if (!StringUtils.isNullOrEmpty(paramString)) {
			Calendar objToday = Calendar.getInstance();
			// If parsing fails, objVar keeps the current time, so the result is formatted as if
			// the date were today.
			Calendar objVar = Calendar.getInstance();
			try {
				Date paramDate = paramSdf.parse(paramString);
				objVar.setTime(paramDate);
			}
			catch (ParseException e) {

				e.printStackTrace();
			}
			// 年
			int iNowYear = objToday.get(Calendar.YEAR);
			int iVarYear = objVar.get(Calendar.YEAR);
			// 月份
			int iNowMonth = objToday.get(Calendar.MONTH) + 1;
			int iVarMonth = objVar.get(Calendar.MONTH) + 1;
			// 日
			int iNowDay = objToday.get(Calendar.DAY_OF_MONTH);
			int iVarDay = objVar.get(Calendar.DAY_OF_MONTH);
			// 给定日期的下一天，用于判断是否为昨天
			int iTempDay = iVarDay + 1;
			if (iNowYear == iVarYear) {
				if (iNowMonth == iVarMonth) {
					if (iNowDay == iVarDay) {
						sDate = getAmPmTime(objVar);
					}
					else if (iNowDay == iTempDay) {
						sDate = "昨天 " + getAmPmTime(objVar);
					}
					else {
						sDate = iVarMonth + "月" + iVarDay + "日 " + getAmPmTime(objVar);
					}
				}
				else {
					// Yesterday is found by stepping today back one day, so when today is 1 March
					// and the date is 28 February of a non-leap year, iTempMonth is 2 and
					// iYesterDay is 28, giving "昨天".
					Calendar objTemp = Calendar.getInstance();
					objTemp.add(Calendar.DAY_OF_MONTH, -1);
					int iTempMonth = objTemp.get(Calendar.MONTH) + 1;
					int iYesterDay = objTemp.get(Calendar.DAY_OF_MONTH);
					if (iVarMonth == iTempMonth) {
						if (iVarDay == iYesterDay) {
							sDate = "昨天 " + getAmPmTime(objVar);
						}
						else {
							sDate = iVarMonth + "月" + iVarDay + "日 " + getAmPmTime(objVar);
						}
					}
					else {
						sDate = iVarMonth + "月" + iVarDay + "日 " + getAmPmTime(objVar);
					}
				}
			}
			else {
				sDate = iVarYear + "年" + iVarMonth + "月" + iVarDay + "日 " + getAmPmTime(objVar);
			}
		}
		return sDate;
	}

	/**
	 * 动态日期：同年显示 x月x日，不同年显示 x年x月x日
	 *
	 * @param paramString
	 * @return
	 */
	public static String getStringTrendDate(String paramString) {
		String sDate = "";
		SimpleDateFormat paramSdf = new SimpleDateFormat(default_format);
		if (!StringUtils.isNullOrEmpty(paramString)) {
			Calendar objToday = Calendar.getInstance();
			Calendar objVar = Calendar.getInstance();
			// As in getStringForTrend, a parse failure leaves objVar at the current time and
			// yields the current month and day.
			try {
				Date paramDate = paramSdf.parse(paramString);
				objVar.setTime(paramDate);
			}
			catch (ParseException e) {
				e.printStackTrace();
			}
			// 年
			int iNowYear = objToday.get(Calendar.YEAR);
			int iVarYear = objVar.get(Calendar.YEAR);
			// 月份
			int iNowMonth = objToday.get(Calendar.MONTH) + 1;
			int iVarMonth = objVar.get(Calendar.MONTH) + 1;
			// 日
			int iNowDay = objToday.get(Calendar.DAY_OF_MONTH);
			int iVarDay = objVar.get(Calendar.DAY_OF_MONTH);
			if (iNowYear == iVarYear) {
				sDate = iVarMonth + "月" + iVarDay + "日";

			}
			else {
				sDate = iVarYear + "年" + iVarMonth + "月" + iVarDay + "日";
			}
		}
		return sDate;
	}

	/**
	 * Renders the hour and zero-padded minute with a 上午/下午 prefix, e.g. 9:05 becomes "上午 9:05".
	 */
	private static String getAmPmTime(Calendar objParam) {
		int iAmPm = objParam.get(Calendar.AM_PM);
		int iMinute = objParam.get(Calendar.MINUTE);
		String sMinute = String.valueOf(iMinute);
		if (sMinute.length() == 1) {
			sMinute = "0" + sMinute;
		}
		// In the morning HOUR_OF_DAY runs 0 to 11, so a time just after midnight prints as "上午
		// 0:05".
		if (iAmPm == Calendar.AM) {
			return "上午 " + objParam.get(Calendar.HOUR_OF_DAY) + ":" + sMinute;
		}
		else {
			// twelve-hour clock after noon: 12:05 prints "下午 12:05", 14:05 prints "下午 2:05"
			return "下午 " + (objParam.get(Calendar.HOUR) == 0 ? 12 : objParam.get(Calendar.HOUR)) + ":" + sMinute;
		}
	}

	/**
	 * 将Date转成 给定格式的字符串
	 * 
	 * @param data
	 * @param formatType
	 * @return
	 */
	public static String dateToString(Date data, String formatType) {
		return new SimpleDateFormat(formatType).format(data);
	}

	/**
	 * 将时间戳转化为 给定格式的字符串
	 * 
	 * @param currentTime
	 * @param formatType
	 * @return
	 * @throws ParseException
	 */
	public static String longToString(long currentTime, String formatType) throws ParseException {
		// The value is formatted, reparsed and formatted again with the same pattern, giving the
		// same text as formatting the timestamp once.
		Date date = longToDate(currentTime, formatType);
		return dateToString(date, formatType);
	}

	/**
	 * 将字符串转换为Date类型
	 * 
	 * @param strTime
	 * @param formatType
	 * @return
	 * @throws ParseException
	 */
	public static Date stringToDate(String strTime, String formatType) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat(formatType);
		return formatter.parse(strTime);
	}

	/**
	 * 将时间戳转化为 给定格式Date类型
	 * 
	 * @param currentTime
	 * @param formatType
	 * @return
	 * @throws ParseException
	 */
	public static Date longToDate(long currentTime, String formatType) throws ParseException {
		// Formatting and reparsing drops every field the pattern lacks: with "yyyy-MM-dd" the
		// result is local midnight of that day.
		Date dateOld = new Date(currentTime);
		String sDateTime = dateToString(dateOld, formatType);
		return stringToDate(sDateTime, formatType);
	}

	/**
	 * 将字符串转化为时间戳
	 * 
	 * @param strTime
	 * @param formatType
	 * @return
	 * @throws ParseException
	 */
	public static long stringToLong(String strTime, String formatType) throws ParseException {
		// Throws ParseException for text that does not match formatType instead of returning 0.
		Date date = stringToDate(strTime, formatType);
		// 将Date转化为时间戳
		return date == null ? 0L : dateToLong(date);
	}

	/**
	 * 将Date转化为时间戳
	 * 
	 * @param date
	 * @return
	 */
	public static long dateToLong(Date date) {
		return date.getTime();
	}

	/* 获取当前是星期几 */
	public static String getCurrentWeek() {
		Calendar c = Calendar.getInstance();
		// 设置中国时区
		c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		// DAY_OF_WEEK counts 1 for Sunday to 7 for Saturday, mapped to 天 and 一 through 六 to form
		// e.g. "星期天".
		String mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
		if ("1".equals(mWay)) {
			mWay = "天";
		}
		else if ("2".equals(mWay)) {
			mWay = "一";
		}
		else if ("3".equals(mWay)) {
			mWay = "二";
		}
		else if ("4".equals(mWay)) {
			mWay = "三";
		}
		else if ("5".equals(mWay)) {
			mWay = "四";
		}
		else if ("6".equals(mWay)) {
			mWay = "五";
		}
		else if ("7".equals(mWay)) {
			mWay = "六";
		}
		return "星期" + mWay;
	}

	// 输入日期，判断是星期几
	public static String getWeek(String pTime) {
		String Week = "";
		// 定义格式化约束
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		try {
			// Uses the device's default time zone; on a parse failure the calendar keeps the
			// current time, so today's weekday is returned.
			c.setTime(format.parse(pTime));
		}
		catch (ParseException e) {
			e.printStackTrace();
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 1) {
			Week += "天";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 2) {
			Week += "一";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 3) {
			Week += "二";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 4) {
			Week += "三";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 5) {
			Week += "四";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 6) {
			Week += "五";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 7) {
			Week += "六";
		}
		return "星期" + Week;
	}

	// 获取当前日期的 x月x日
	public static String getCurrentMonthDay() {
		Calendar c = Calendar.getInstance();
		// 设置中国时区
		c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		String mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
		String mDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		return mMonth + "月" + mDay + "日";
	}

}
