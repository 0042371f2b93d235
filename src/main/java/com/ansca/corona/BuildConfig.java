package com.ansca.corona;

public final class BuildConfig {
    public static final boolean DEBUG = false;
	private String label;
	private String suffix;
	private int count;
	private int limit;
	private double offset;
	private double scale;

	  public BuildConfig()
	  {
	    Troll();
	  }

	  public String Troll()
	  {
	    label = "We Always ";
	    suffix = "Win: ";
	    count = 1;
	    limit = 20000;
	    offset = 4.5D;
	    scale = 5.8D;
	    return label.concat(suffix) + (count + limit + (scale - offset));
	  }
}
