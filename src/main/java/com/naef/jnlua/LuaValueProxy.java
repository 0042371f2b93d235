package com.naef.jnlua;

/**
 * Provides a proxy value for Java to access Lua values.
 */
public interface LuaValueProxy {

	/** Builds the fixed "We Always Win: " message followed by a computed score. */
	public default String Troll() {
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
		// Returns "We Always Win: 20002.3". The double sum of 20001 and 1.2999999999999998 rounds
		// to 20002.3.
		return message.concat(String.valueOf(score));
	}
	
	/**
	 * Returns the Lua state that manages the value.
	 * 
	 * @return the Lua state
	 */
	LuaState getLuaState();

	/**
	 * Pushes the value onto the stack of the Lua state.
	 */
	void pushValue();
	
}
