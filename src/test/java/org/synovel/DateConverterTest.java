package org.synovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

public class DateConverterTest {

	private static final DateTimeFormatter UNPADDED = DateTimeFormatter.ofPattern("d/M/uuuu");

	/* Ethiopian leap years: every fourth year from 1999 */

	@Test
	public void tellsEthiopianLeapYears() {
		assertEquals(1, DateConverter.isLeapYear(1999));
		assertEquals(1, DateConverter.isLeapYear(2015));
		assertEquals(0, DateConverter.isLeapYear(2016));
	}

	/* Gregorian leap years, century rule included */

	@Test
	public void tellsGregorianLeapYears() {
		assertEquals(1, DateConverter.isLeapYearGC(2024));
		assertEquals(0, DateConverter.isLeapYearGC(2023));
		assertEquals(1, DateConverter.isLeapYearGC(2000));
		assertEquals(0, DateConverter.isLeapYearGC(2100));
	}

	/* Ethiopian to Gregorian: new year after a common and a leap year, Genna, Adwa in a leap February, Pagumen */

	@Test
	public void convertsEthiopianToGregorian() {
		assertEquals("11/9/2017", DateConverter.converterECtoGC("1/1/2010"));
		assertEquals("12/9/2015", DateConverter.converterECtoGC("1/1/2008"));
		assertEquals("7/1/2024", DateConverter.converterECtoGC("28/4/2016"));
		assertEquals("2/3/2024", DateConverter.converterECtoGC("23/6/2016"));
		assertEquals("11/9/2019", DateConverter.converterECtoGC("6/13/2011"));
	}

	/* Gregorian to Ethiopian: January, a leap March, and the three parts of September */

	@Test
	public void convertsGregorianToEthiopian() {
		assertEquals("23/4/2010", DateConverter.converterGCtoEC("1/1/2018"));
		assertEquals("23/6/2016", DateConverter.converterGCtoEC("2/3/2024"));
		assertEquals("30/12/2011", DateConverter.converterGCtoEC("5/9/2019"));
		assertEquals("6/13/2011", DateConverter.converterGCtoEC("11/9/2019"));
		assertEquals("1/1/2012", DateConverter.converterGCtoEC("12/9/2019"));
	}

	/* Today in the Gregorian calendar, zero-padded */

	@Test
	public void givesTodayInGregorian() {
		assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/uuuu")), DateConverter.currentDateInGC());
	}

	/* Today in the Ethiopian calendar goes back to today's Gregorian date */

	@Test
	public void givesTodayInEthiopian() {
		assertEquals(LocalDate.now().format(UNPADDED), DateConverter.converterECtoGC(DateConverter.todayInEC()));
	}

	/* Every Ethiopian day from 1/1/1999 to the end of 2091 follows the one before and converts back */

	@Test
	public void walksEveryDayBothWays() {
		LocalDate expected = LocalDate.of(2006, 9, 11);
		for (int year = 1999; year <= 2091; year++) {
			for (int month = 1; month <= 13; month++) {
				int days = month < 13 ? 30 : (year % 4 == 3 ? 6 : 5);
				for (int day = 1; day <= days; day++) {
					String ethiopian = day + "/" + month + "/" + year;
					String gregorian = DateConverter.converterECtoGC(ethiopian);
					assertEquals(ethiopian, expected.format(UNPADDED), gregorian);
					assertEquals(gregorian, ethiopian, DateConverter.converterGCtoEC(gregorian));
					expected = expected.plusDays(1);
				}
			}
		}
	}

	/* A month out of range gives null; missing parts or text throw */

	@Test
	public void rejectsBadInput() {
		assertNull(DateConverter.converterECtoGC("1/14/2010"));
		assertNull(DateConverter.converterGCtoEC("1/13/2018"));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> DateConverter.converterECtoGC("1/1"));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> DateConverter.converterGCtoEC("1/1"));
		assertThrows(NumberFormatException.class, () -> DateConverter.converterECtoGC("a/1/2010"));
		assertThrows(NumberFormatException.class, () -> DateConverter.converterGCtoEC("1/b/2018"));
	}
}
