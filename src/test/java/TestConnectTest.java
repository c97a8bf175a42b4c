/*
 * Starts TestConnect in a child JVM with this JVM's java binary and classpath, pointed at
 * stubs/new. It types menu choices ending in 0, then checks the merged output and stderr for the
 * greeting, two invalid-input prompts and one grid row.
 */
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Starts TestConnect as its users do, in a child java, and types menu choices that end in 0.
 */
public class TestConnectTest{

 @Test
 public void startsOnNewDataAndAnswersTheMenu() throws Exception{
  String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
  Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "TestConnect", "-d", "stubs/new")
   .redirectErrorStream(true).start();
  // Closing the child's input when the block ends signals end of input, so the child cannot wait
  // forever for more choices.
  try (OutputStream in = p.getOutputStream()){
   in.write("word\n15\n1\n0\n".getBytes(StandardCharsets.US_ASCII));
  }
  // This read ends only when the child closes its output, so waitFor mostly checks that it exited
  // in time.
  String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.US_ASCII);
  assertTrue(p.waitFor(30, TimeUnit.SECONDS));
  assertTrue(out.startsWith("Congrats! You are Using New Data"));
  assertTrue(out.contains("What?\nInvalid Input, Please Try Again:\nInvalid Input, Please Try Again:\n"));
  assertTrue(out.contains("  02:       3          3          3                |      3         3         3               |     1\n"));
 }
}
