package net.ralnevel.framework.springmvc.model;

/**
 * A calendar day as returned by DateUtil.weekend; month and day start at 1.
 */
public class YearMonthDay {
	
	private int year;
	private int month;
	private int day;
	
	public YearMonthDay(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}
	
	public int getYear() {
		return year;
	}
	
	public int getMonth() {
		return month;
	}
	
	public int getDay() {
		return day;
	}
	
}
