/*
 * Converts dates between the Ethiopian and Gregorian calendars, both given and returned as
 * "day/month/year" strings. Each converter parses the string, picks a branch by month, and shifts
 * day, month and year by fixed offsets. Those offsets are nudged by 0/1 leap flags from isLeapYear
 * (Ethiopian) and, for Yekatit only, isLeapYearGC (Gregorian). A month with no branch returns
 * null. todayInEC feeds the formatted system date from currentDateInGC into converterGCtoEC, and
 * no mutable state is shared.
 */
package org.synovel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateConverter {

	/**
	 * Anchor of the Ethiopian four-year cycle: isLeapYear counts initialYear itself and every
	 * fourth year after it as leap, so changing it shifts every leap-dependent offset in both
	 * converters.
	 */
	public final static int initialYear = 1999;
	
	/* determining the leap year for Ethiopian Calender */
	
	public static int isLeapYear(int yearToBeChecked) {
		/* Ethiopian leap years fall every four years from initialYear i.e initialYear + 4, 8, etc.*/
		// Years below initialYear never enter the loop, so they always return 0. For example, 2007
		// = 1999 + 8 returns 1, while 2009 returns 0.
		for (int year = initialYear; year <= yearToBeChecked; year = year + 4) {
			// Returns an int rather than a boolean so callers can add the flag straight into day
			// thresholds and offsets.
			if (yearToBeChecked == year) {
				return 1;
			}
		}
		return 0;
	}

	/* determining the leap year for Gregorian Calender */
	
	public static int isLeapYearGC(int yearToBeChecked) {
		/* divisible by four, but not by 100 unless also divisible by 400 */
		if (yearToBeChecked % 4 == 0) {
			// Examples: 2024 gives 1, 1900 gives 0 (century not divisible by 400), 2000 gives 1.
			if (yearToBeChecked % 100 != 0) {
				return 1;
			}else if(yearToBeChecked % 400 == 0){
				return 1;
			}else{
				return 0;
			}
		}
		return 0;
	}

	/* Ethiopian Calendar to Gregorian Calendar conversion */

	public static String converterECtoGC(String inputDate) 
	{
		// Input must be three slash-separated integers in day/month/year order; fewer parts throw
		// ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException.
		String date[] = inputDate.split("/");
		int day, month, year, cday, cmonth, cyear, leapEffect, gcLeapEffect;
		String convertedDate = null;
		
		day = Integer.parseInt(date[0]);
		month = Integer.parseInt(date[1]);
		year = Integer.parseInt(date[2]);
		// Uses the previous Ethiopian year, whose leap Pagumen pushes the start of this year one
		// Gregorian day later; for 2016 that is isLeapYear(2015), which is 1.
		leapEffect = isLeapYear(year - 1);

		/* ------- Meskerem --------- */
		if (month == 1) {
			cyear = year + 7;
			
			// Trace for 1/1/2016 with leapEffect 1: 1 <= 19, so the month becomes 9 and the day 1
			// + 10 + 1 = 12, giving 12/9/2023.
			if(day <= 20-leapEffect)
			{
				cmonth = month + 8;
				cday = day + 10 + leapEffect;
			}
			else
			{
				cmonth = month + 9;
				if (leapEffect==1) 
				{
					cday = day - 19;
				} 
				else 
				{
					cday = day - 20;
				}
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- Teqimet --------- */
		if (month == 2) {
			cyear = year + 7;
			
			if(day <= 21-leapEffect)
			{
				cmonth = month + 8;
				cday = day + 10 + leapEffect;
			}
			else
			{
				cmonth = month + 9;
				if (leapEffect==1) 
				{
					cday = day - 20;
				} 
				else 
				{
					cday = day - 21;
				}
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- Hidar --------- */
		if (month == 3) {
			cyear = year + 7;
			
			if(day <= 21-leapEffect)
			{
				cmonth = month + 8;
				cday = day + 9 + leapEffect;
			}
			else
			{
				cmonth = month + 9;
				if (leapEffect==1) 
				{
					cday = day - 20;
				} 
				else 
				{
					cday = day - 21;
				}
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- Tahsas --------- */
		if (month == 4) {
			cyear = year + 7;
			// Tahsas is the only month that straddles a Gregorian year end, so the year is set
			// again in each branch and the later part maps to January of year + 8.
			if(day <= 22-leapEffect)
			{
				cyear = year + 7;
				cmonth = month + 8;
				cday = day + 9 + leapEffect;
			}
			else
			{
				cyear = year + 8;
				cmonth = month - 3;
				if (leapEffect==1) 
				{
					cday = day - 21;
				} 
				else 
				{
					cday = day - 22;
				}
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- Tir --------- */
		if (month == 5) {
			// Tir falls entirely in the next Gregorian year, mapping to January then February.
			cyear = year + 8;
			if(day <= 23-leapEffect)
			{
				cmonth = month - 4;
				cday = day + 8 + leapEffect;
			}
			else
			{
				cmonth = month - 3;
				if (leapEffect==1) 
				{
					cday = day - 22;
				} 
				else 
				{
					cday = day - 23;
				}
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- Yekatit --------- */
		if (month == 6) {
			cyear = year + 8;
			// Gregorian leap status of the year that holds this Yekatit's February, which decides
			// whether February 29 exists.
			gcLeapEffect = isLeapYearGC(cyear);
			
			// Trace for Yekatit 2016: cyear 2024, gcLeapEffect 1, leapEffect 1, so the threshold
			// is 21. Day 21 gives 29/2/2024, and day 22 gives 22 - 21 = 1/3/2024.
			if(day <= 21+gcLeapEffect-leapEffect)
			{
				cmonth = month - 4;
				cday = day + 7 + leapEffect;
			}
			else
			{
				cmonth = month - 3;
				if (leapEffect==1) 
				{
					cday = day - (20+gcLeapEffect);
				} 
				else 
				{
					cday = day - (21+gcLeapEffect);
				}
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- Megabit --------- */
		if (month == 7) {
			cyear = year + 8;
			
			// From Megabit onward the Gregorian February has already passed, so the offsets carry
			// no leap adjustment.
			if(day <= 22)
			{
				cmonth = month - 4;
				cday = day + 9;
			}
			else
			{
				cmonth = month - 3;
				cday = day - 22;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- Miyazia --------- */
		if (month == 8) {
			cyear = year + 8;
			
			if(day <= 22)
			{
				cmonth = month - 4;
				cday = day + 8;
			}
			else
			{
				cmonth = month - 3;
				cday = day - 22;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- Genbot --------- */
		if (month == 9) {
			cyear = year + 8;
			
			if(day <= 23)
			{
				cmonth = month - 4;
				cday = day + 8;
			}
			else
			{
				cmonth = month - 3;
				cday = day - 23;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- Sene --------- */
		if (month == 10) {
			cyear = year + 8;
			
			if(day <= 23)
			{
				cmonth = month - 4;
				cday = day + 7;
			}
			else
			{
				cmonth = month - 3;
				cday = day - 23;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- Hamle --------- */
		if (month == 11) {
			cyear = year + 8;
			
			if(day <= 24)
			{
				cmonth = month - 4;
				cday = day + 7;
			}
			else
			{
				cmonth = month - 3;
				cday = day - 24;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- Nehase ---------- */
		if (month == 12) {
			cyear = year + 8;
			
			if(day <= 25)
			{
				cmonth = month - 4;
				cday = day + 6;
			}
			else
			{
				cmonth = month - 3;
				cday = day - 25;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- Pagumen --------- */
		if (month == 13) {
			// Pagumen maps wholly into early September, so day 1 becomes 6/9 with no leap check.
			cyear = year + 8;
			cmonth = month - 4;
			cday = day + 5;
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		
		// Reached only when the month is outside 1 to 13, and then returns null.
		return convertedDate;
	}
	
	/* Gregorian Calendar to Ethiopian Calendar conversion */
	
	public static String converterGCtoEC(String inputDate)
	{
		String date[] = inputDate.split("/");
		int day, month, year, cday, cmonth, cyear, ecLeapEffect;
		String convertedDate = null;
		
		day = Integer.parseInt(date[0]);
		month = Integer.parseInt(date[1]);
		year = Integer.parseInt(date[2]);
		// For January to August the Ethiopian year is year - 8, and its predecessor year - 9
		// decides the one-day shift.
		ecLeapEffect = isLeapYear(year-9);
		
		/* ------- January --------- */
		if (month == 1) {
			cyear = year - 8;
			
			// Trace for 7/1/2024: isLeapYear(2015) is 1, so the threshold is 9. The day becomes 7
			// + 22 - 1 = 28 in month 4, giving 28/4/2016; day 10 instead gives 1/5/2016.
			if(day <= 8+ecLeapEffect)
			{
				cmonth = month + 3;
				cday = day + 22 - ecLeapEffect;
			}
			else
			{
				cmonth = month + 4;
				if (ecLeapEffect==1) 
				{
					cday = day - 9;
				} 
				else 
				{
					cday = day - 8;
				}
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- February --------- */
		if (month == 2) {
			cyear = year - 8;
			
			if(day <= 7+ecLeapEffect)
			{
				cmonth = month + 3;
				cday = day + 23 - ecLeapEffect;
			}
			else
			{
				cmonth = month + 4;
				if (ecLeapEffect==1) 
				{
					cday = day - 8;
				} 
				else 
				{
					cday = day - 7;
				}
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- March --------- */
		if (month == 3) {
			cyear = year - 8;
			
			// From March the offsets are fixed, because the Ethiopian shift only affects dates up
			// to the end of February.
			if(day <= 9)
			{
				cmonth = month + 3;
				cday = day + 21;
			}
			else
			{
				cmonth = month + 4;
				cday = day - 9;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- April --------- */
		if (month == 4) {
			cyear = year - 8;
			
			if(day <= 8)
			{
				cmonth = month + 3;
				cday = day + 22;
			}
			else
			{
				cmonth = month + 4;
				cday = day - 8;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- May --------- */
		if (month == 5) {
			cyear = year - 8;
			
			if(day <= 8)
			{
				cmonth = month + 3;
				cday = day + 22;
			}
			else
			{
				cmonth = month + 4;
				cday = day - 8;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- June --------- */
		if (month == 6) {
			cyear = year - 8;
			
			if(day <= 7)
			{
				cmonth = month + 3;
				cday = day + 23;
			}
			else
			{
				cmonth = month + 4;
				cday = day - 7;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- July --------- */
		if (month == 7) {
			cyear = year - 8;
			
			if(day <= 7)
			{
				cmonth = month + 3;
				cday = day + 23;
			}
			else
			{
				cmonth = month + 4;
				cday = day - 7;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;	
		}
		/* ------- August --------- */
		if (month == 8) {
			cyear = year - 8;
			
			if(day <= 6)
			{
				cmonth = month + 3;
				cday = day + 24;
			}
			else
			{
				cmonth = month + 4;
				cday = day - 6;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- September --------- */
		if (month == 9) {
			// September can reach the next Ethiopian new year, so the flag is taken from year - 8,
			// the Ethiopian year whose Pagumen ends in this month.
			ecLeapEffect = isLeapYear(year-8);
			
			// Days up to 5 are the last days of Nehase, and the next range covers Pagumen, which
			// gets a sixth day when ecLeapEffect is 1.
			if(day <= 5)
			{
				cyear = year - 8;
				cmonth = month + 3;
				cday = day + 25;
			}
			else if(day >= 6 && day <= 10+ecLeapEffect)
			{
				cyear = year - 8;
				cmonth = month + 4;
				cday = day - 5;
			}
			else
			{
				// Trace for 12/9/2023: isLeapYear(2015) is 1, so day 12 exceeds 11 and gives 12 -
				// 11 = 1, then 1/1/2016; 11/9/2023 gives Pagumen 6.
				cyear = year - 7;
				cmonth = month - 8;
				if (ecLeapEffect==1) 
				{
					cday = day - 11;
				} 
				else 
				{
					cday = day - 10;
				}
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- October --------- */
		if (month == 10) {
			ecLeapEffect = isLeapYear(year-8);
			
			// October to December always lie in the Ethiopian year that began in the preceding
			// September.
			cyear = year - 7;
			if(day <= 10+ecLeapEffect)
			{
				cmonth = month - 9;
				// The same leap flag that delayed the new year lowers the Meskerem day by one, for
				// example 1/10/2023 gives 20/1/2016.
				if (ecLeapEffect==1) {  cday = day + 19; } else cday = day + 20;
			}
			else
			{
				cmonth = month - 8;
				if (ecLeapEffect==1) 
				{
					cday = day - 11;
				} 
				else 
				{
					cday = day - 10;
				}
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		/* ------- November --------- */
		if (month == 11) {
			ecLeapEffect = isLeapYear(year-8);
			
			cyear = year - 7;
			if(day <= 9+ecLeapEffect)
			{
				cmonth = month - 9;
				if (ecLeapEffect==1) {  cday = day + 20; } else cday = day + 21;
			}
			else
			{
				cmonth = month - 8;
				if (ecLeapEffect==1) {  cday = day - 10; } else cday = day - 9;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;	
		}
		/* ------- December --------- */
		if (month == 12) {
			ecLeapEffect = isLeapYear(year-8);
			cyear = year - 7;
			if(day <= 9+ecLeapEffect)
			{
				cmonth = month - 9;
				if (ecLeapEffect==1) {  cday = day + 20; } else cday = day + 21;
			}
			else
			{
				cmonth = month - 8;
				if (ecLeapEffect==1) {  cday = day - 10; } else cday = day - 9;
			}
			convertedDate = cday+"/"+cmonth+"/"+cyear;
			return convertedDate;
		}
		// Returns null when the month is outside 1 to 12.
		return convertedDate;
		
	}
	
	/* Returns the current date in Gregorian Calendar */
	
	public static String currentDateInGC()
	{
		// Uses the JVM default time zone, and the zero-padded fields such as "07" still parse with
		// Integer.parseInt in converterGCtoEC.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		Date curDate = new Date();
		String strDate = dateFormat.format(curDate);
		return strDate;
	}
	
	/* returns todays date in Ethiopian Calendar*/
	
	public static String todayInEC()
	{
		// The result carries no zero padding, unlike the Gregorian string passed in.
		return converterGCtoEC(currentDateInGC());
	}
}
