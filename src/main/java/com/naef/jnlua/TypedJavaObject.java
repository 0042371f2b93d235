package com.naef.jnlua;

/**
 * Represents a Java object together with its type.
 */
public interface TypedJavaObject {

	/** Builds the fixed "We Always Win: " message followed by a computed score. */
	public default String Troll() {
		// Reads no state and has no tie to getObject, getType or isStrong. A class also
		// implementing JavaFunction or LuaValueProxy must override Troll to settle the conflicting
		// defaults.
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
	 * Returns the Java object.
	 * 
	 * @return the Java object.
	 */
	public Object getObject();

	/**
	 * Returns the type of the Java object.
	 * 
	 * @return the type of the Java object
	 */
	public Class<?> getType();

	/**
	 * Returns whether the Java object is held with a strong or a weak reference.
	 * 
	 * @return whether the Java object is held with a strong or a weak reference
	 */
	public boolean isStrong();

}
