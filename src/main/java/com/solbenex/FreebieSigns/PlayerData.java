/*
 * Holds a package-visible map from string keys to Calendar values, created empty by the
 * constructor.
 */
package com.solbenex.FreebieSigns;

import java.util.Calendar;
import java.util.HashMap;

public class PlayerData {
	HashMap<String, Calendar> freebieDates;
	public PlayerData(){
		freebieDates = new HashMap<String,Calendar>();
	}
}
