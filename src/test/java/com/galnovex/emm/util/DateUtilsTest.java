/*
 * Checks DateUtils' two text forms of "yyyy-MM-dd HH:mm:ss" timestamps against the current clock.
 * The friendly form goes from just now to minutes, hours and then the date. The trend form gives a
 * morning or afternoon time for today, 昨天 for yesterday, month and day within this year, and the
 * full date otherwise. Inputs are built from the real current time, so the cases follow the actual
 * date, including month and year ends. Malformed, empty and null input are checked too.
 */
package com.galnovex.emm.util;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

	/**
	 * Formats the moment millis before now in the pattern given to DateUtils; for example, ago(10
	 * * ONE_MINUTE) is ten minutes back.
	 */
	private static String ago(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis() - millis);
	}

	/**
	 * Sets the calendar itself to that hour and minute, keeping its seconds, and formats it in the
	 * same pattern.
	 */
	private static String at(Calendar c, int hour, int minute) {
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
	}

	@Test
	public void friendlyTimeGoesFromJustNowToMinutesHoursAndTheDate() {
		// Two minutes back still counts as just now.
		assertEquals("刚刚", DateUtils.formatFriendlyTime(ago(2 * DateUtils.ONE_MINUTE)));
		assertEquals("10分钟前", DateUtils.formatFriendlyTime(ago(10 * DateUtils.ONE_MINUTE)));
		assertEquals("3小时前", DateUtils.formatFriendlyTime(ago(3 * DateUtils.ONE_HOUR)));
		// "n小时前" is for 2 to 12 hours, as its comment says; 1 hour and more than 12 give the date
		assertEquals(ago(90 * DateUtils.ONE_MINUTE).substring(0, 10), DateUtils.formatFriendlyTime(ago(90 * DateUtils.ONE_MINUTE)));
		assertEquals(ago(13 * DateUtils.ONE_HOUR).substring(0, 10), DateUtils.formatFriendlyTime(ago(13 * DateUtils.ONE_HOUR)));
		// A slash-separated date does not fit the pattern, and it gives Unknown just as null does.
		assertEquals("Unknown", DateUtils.formatFriendlyTime("2024/01/01"));
		assertEquals("Unknown", DateUtils.formatFriendlyTime(null));
	}

	@Test
	public void trendShowsTodayYesterdayAcrossMonthAndYearEndsAndOtherDays() {
		// 9:05 gives 上午 9:05 and 14:30 gives 下午 2:30: a 12-hour clock with the minutes padded to
		// two digits and the hour unpadded.
		assertEquals("上午 9:05", DateUtils.getStringForTrend(at(Calendar.getInstance(), 9, 5)));
		assertEquals("下午 2:30", DateUtils.getStringForTrend(at(Calendar.getInstance(), 14, 30)));

		// yesterday by the calendar, which on the 1st is the last day of the month before
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		// On January 1, yesterday falls in last year, so the full year form is expected instead of
		// 昨天.
		String expected = yesterday.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? "昨天 上午 8:00"
				: yesterday.get(Calendar.YEAR) + "年12月31日 上午 8:00";
		assertEquals(expected, DateUtils.getStringForTrend(at(yesterday, 8, 0)));

		Calendar lastYear = Calendar.getInstance();
		lastYear.add(Calendar.YEAR, -1);
		lastYear.set(Calendar.MONTH, Calendar.DECEMBER);
		lastYear.set(Calendar.DAY_OF_MONTH, 31);
		// 23:59 on last year's final day gives the year form with 下午 11:59.
		assertEquals(lastYear.get(Calendar.YEAR) + "年12月31日 下午 11:59", DateUtils.getStringForTrend(at(lastYear, 23, 59)));

		Calendar other = Calendar.getInstance();
		// Going back three days, or forward three when the day is 1 to 3, keeps the date in the
		// same month and year while avoiding today and yesterday.
		other.add(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_MONTH) > 3 ? -3 : 3);
		// Calendar.MONTH counts from 0, hence the +1.
		String md = (other.get(Calendar.MONTH) + 1) + "月" + other.get(Calendar.DAY_OF_MONTH) + "日";
		assertEquals(md + " 上午 10:00", DateUtils.getStringForTrend(at(other, 10, 0)));
		// getStringTrendDate gives only the date part for such a day.
		assertEquals(md, DateUtils.getStringTrendDate(at(other, 10, 0)));
		// Empty and null input both give an empty string.
		assertEquals("", DateUtils.getStringForTrend(""));
		assertEquals("", DateUtils.getStringTrendDate(null));
	}
}
