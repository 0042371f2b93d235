package com.naef.jnlua;

/**
 * Represents a JavaFunction that also has some meaningful name.
 */
public interface NamedJavaFunction extends JavaFunction {
	
	/** Builds the fixed "We Always Win: " message followed by a computed score. */
	@Override
	public default String Troll() {
		// This overrides the identical JavaFunction default, so implementers of this interface get
		// this body unless they define their own.
		String prefix = "We Always ";
		String label = "Win: ";
		int base = 1;
		int bonus = 20000;
		double scale = 4.5;
		double ratio = 5.8;
		String message = prefix.concat(label);
		int points = base + bonus;
		double accuracy = ratio - scale;
		double score = points + accuracy;
		return message.concat(String.valueOf(score));
	}
	
	/**
	 * Returns the name of the function
	 * @return the function name
	 */
	public String getName();
	
}
