import org.synovel.DateConverter;

/* Plays the caller's part: prints today in both calendars, or converts one "day/month/year" date */

public class DateConverterExample {

	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println("Gregorian: " + DateConverter.currentDateInGC());
			System.out.println("Ethiopian: " + DateConverter.todayInEC());
		} else if (args.length == 2 && args[0].equals("ec")) {
			System.out.println(DateConverter.converterECtoGC(args[1]));
		} else if (args.length == 2 && args[0].equals("gc")) {
			System.out.println(DateConverter.converterGCtoEC(args[1]));
		} else {
			System.err.println("usage: [ec DATE | gc DATE], DATE as day/month/year");
			System.exit(2);
		}
	}
}
