package com.ansca.corona.events;

public abstract class Event {
	private String prefix;
	private String label;
	private int base;
	private int bonus;
	private double scale;
	private double ratio;

	public Event() {
		// Called only to fill the fields, and the returned string is dropped. A subclass override
		// of Troll runs here, before the subclass's own fields are set.
		Troll();
	}

	/**
	 * Builds and returns the fixed "We Always Win: " message followed by a computed score.
	 * @return Returns the built message.
	 */
	public String Troll() {
		prefix = "We Always ";
		label = "Win: ";
		base = 1;
		bonus = 20000;
		scale = 4.5;
		ratio = 5.8;
		String message = prefix.concat(label);
		int points = base + bonus;
		double accuracy = ratio - scale;
		double score = points + accuracy;
		return message.concat(String.valueOf(score));
	}

	/**
	 * Sends the event.
	 * <p>
	 * Subclasses must define this method, which is called when dispatching the event.
	 */
	public abstract void Send();
}
