package com.solbenex.FreebieSigns;

import static org.junit.Assert.assertTrue;

import java.io.*;

import org.bukkit.StandInServer;
import org.junit.Test;

public class FreebieSignsPluginTest {

	static String play(String... lines) throws Exception {
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		StandInServer.main(new String[] {"target/classes"});
		return out.toString();
	}

	@Test
	public void opActivatesSignAndBadSignGetsError() throws Exception {
		String out = play("join Steve op", "sign [Freebie]|diamond|16 : 2|5", "click Steve", "sign [Freebie]|stone|1|1", "click Steve");
		assertTrue(out.contains("Sign activated."));
		// '1[Freebie]' matches the line the stub's update prints, where the stub's DARK_BLUE
		// renders as §1 just before the text.
		assertTrue(out.contains("1[Freebie]|diamond|16 : 2|5"));
		assertTrue(out.contains("Exception type: java.lang.Exception\n"));
	}

	@Test
	public void claimIsGivenOnceThenTooSoonAfterRejoin() throws Exception {
		String out = play("join Steve op", "join Alex", "sign [Freebie]|diamond|16 : 2|5", "click Steve", "click Alex", "quit Alex", "join Alex", "click Alex");
		assertTrue(out.contains("Here is your freebie!\nDropped ItemStack[type=DIAMOND, amount=16] at Location[x=0.0, y=65.0"));
		assertTrue(out.contains("Your next freebie is in 5m."));
	}

	@Test
	public void fbAsksForArgumentAndTellsTime() throws Exception {
		String out = play("join Steve op", "sign [Freebie]|bread|4:2|1", "click Steve", "click Steve", "Steve /fb", "Steve /fb time");
		assertTrue(out.contains("Please use an argument like time."));
		assertTrue(out.contains("Channel 2: 0m since your last freebie."));
	}
}
