package com.ansca.corona;

/**
 * Defines an object that can be added to the Corona runtime's tasks queue to execute
 * operations on the runtime.
 */
public interface CoronaRuntimeTask
{
	/**
	 * Executes a task using the runtime's interface.
	 * <p>
	 * Must be overridden by subclasses in order to execute their operations on the runtime.
	 * @param runtime Reference to the Corona runtime.
	 */
	void executeUsing(CoronaRuntime runtime);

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
}
