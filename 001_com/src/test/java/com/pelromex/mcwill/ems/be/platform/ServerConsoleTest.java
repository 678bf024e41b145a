package com.pelromex.mcwill.ems.be.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The operator login of the server's start refuses a wrong password (seeded operator admin/admin). */
public class ServerConsoleTest {

	@Test
	public void aWrongOperatorPasswordIsRefusedAndNothingStarts() {
		int services = ServiceMan.getInstance().getServiceArray().size();
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream said = new ByteArrayOutputStream();
		System.setErr(new PrintStream(said, true));
		try {
			ServerConsole.main(new String[] { "0", "admin", "wrong" });
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		assertTrue(said.toString().contains("invalid username or password!"));
		assertEquals(services, ServiceMan.getInstance().getServiceArray().size());
	}

	/** A wrong password ending in a backslash is refused as wrong, by the console start and by the server window's console mode. */
	@Test
	public void aWrongPasswordEndingInABackslashIsRefusedAsWrong() {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream console = new ByteArrayOutputStream(), frame = new ByteArrayOutputStream();
		try {
			System.setErr(new PrintStream(console, true));
			ServerConsole.main(new String[] { "0", "admin", "admin\\" });
			System.setErr(new PrintStream(frame, true));
			ServerFrame.main(new String[] { "0", "admin", "admin\\" });
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		assertTrue(console.toString(), console.toString().contains("invalid username or password!"));
		assertTrue(frame.toString(), frame.toString().contains("invalid username or password!"));
	}
}
