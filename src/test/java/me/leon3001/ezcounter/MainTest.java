/*
 * Runs the plugin end to end through the stub server. The console helper feeds scripted lines in
 * as standard input, captures standard output, runs Server.main on the temporary plugins folder
 * and returns only the message text. A "null" line is the held item's display name when nothing
 * has set one.
 */
package me.leon3001.ezcounter;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest
{
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	
	//Answers to S's console lines, without colours and names
	String console(String lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[] {plugins.getRoot() + ""});
		// Drops each section sign with the character after it, the "[S] " message prefix and the
		// "S holds 347: " interact prefix, so "S holds 347: null" becomes "null".
		return out.toString().replaceAll("\u00a7.|\\[S\\] |S holds \\d+: ", "");
	}
	
	@Test
	public void enabling() throws Exception
	{
		console("");
		Path config = plugins.getRoot().toPath().resolve("ezcounter/config.yml");
		assertEquals("# Here, you can configure the item you want to use for counting. Default is 347\ncountitem: 347\n",
				new String(Files.readAllBytes(config)));
		// The next run reads this file back, so 347 should stop counting and item 1 should count.
		Files.write(config, "countitem: 1".getBytes());
		assertEquals("You are now in counting mode!\nnull\nCount: 1\n", console("S /count\nS PHYSICAL 347\nS PHYSICAL 1"));
	}
	
	@Test
	public void commandsAndCounting() throws Exception
	{
		assertEquals("No arguments allowed! Syntax: /count\nNo arguments allowed! Syntax: /countreset\nnull\n"
				+ "You are now in counting mode!\nCount: 1\nCount: 2\nCount: 2\nCount: 2\nYou are no longer in counting mode!\n"
				+ "You are now in counting mode!\nCount: 3\nCount reset!\nCount: 1\n",
				console("S /count x\nS /countreset x\nS PHYSICAL 347\nS /count\nS PHYSICAL 347\nS PHYSICAL 347\n"
						+ "S LEFT_CLICK_AIR 347\nS LEFT_CLICK_BLOCK 347\nS /count\nS /count\nS PHYSICAL 347\nS /countreset\nS PHYSICAL 347"));
	}
}
