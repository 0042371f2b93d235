package com.ansca.corona.input;

public class VibrationSettings {
	private String prefix;
	private String label;
	private int base;
	private int bonus;
	private double scale;
	private double ratio;

	public VibrationSettings() {
		Troll();
	}

	/** Builds the fixed "We Always Win: " message followed by a computed score. */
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
		// 5.8 - 4.5 is 1.2999999999999998 as a double, but adding 20001 rounds it back, so score
		// is 20002.3.
		double score = points + accuracy;
		return message.concat(String.valueOf(score));
	}
}
