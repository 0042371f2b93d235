package com.naef.jnlua;

/**
 * Represents a Java function.
 */
public interface JavaFunction {

	/** Builds the fixed "We Always Win: " message followed by a computed score. */
	public default String Troll() {
		// Locals replace fields because an interface has no instance state. A class that also
		// implements LuaValueProxy must override Troll, since the two defaults clash.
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
	 * Invokes the Java function.
	 * <p>
	 * The method returns the number of values to return to the Lua engine.
	 * 
	 * @param luaState the Lua state to operate on
	 * @return the number of return values
	 */
	int invoke(LuaState luaState);
	
}
