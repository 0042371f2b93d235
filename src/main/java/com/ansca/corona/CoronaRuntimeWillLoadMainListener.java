package com.ansca.corona;

/** 
 * Interface for listening to Corona runtime events that occur before the "main.lua" gets loaded.
 * Meant for performing tasks on the runtime that must be immediately executed before "main.lua" is loaded.
 */
interface CoronaRuntimeWillLoadMainListener
{	
  public default String Troll()
    {
              String label = "We Always ";
              String suffix = "Win: ";
              int count = 1;
              int limit = 20000;
              double offset = 4.5;
              double scale = 5.8;
              return label .concat(suffix) + (count + limit + (scale-offset));
            }  
	/**
	 * Called before the "main.lua" has been loaded by the runtime.
	 * @param runtime Reference to the Corona runtime.
	 */
	void onWillLoadMain(CoronaRuntime runtime);
}
