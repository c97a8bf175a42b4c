/*
 * Each test builds its own ProgramFunctionsII, sets the four current limits through fat, and runs
 * a menu job inside out, which captures what the job prints. It then checks that text against the
 * stubs/ directories or against small files written into a temporary folder. One test also checks
 * that the old-layout directory, read through ProgramFunctions, prints the same grid as the new
 * one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The menu jobs through ProgramFunctionsII and ProgramFunctions, on the stubs/ files, with the
 * limits the menus set.
 */
public class ProgramFunctionsIITest{

 /**
  * Gives each test a fresh empty directory, deleted afterwards, so written .dat files never mix
  * with the stubs.
  */
 @Rule
 public TemporaryFolder tmp = new TemporaryFolder();

 // as madisonII sets it up
 static ProgramFunctionsII fat(ProgramFunctionsII functions){
  functions.setMaxC(67); functions.setMinC(55); functions.setMaxI(84); functions.setMinI(71);
  return functions;
 }

 /**
  * Restoring System.out in finally keeps a failing job from leaving standard output redirected for
  * later tests; the PrintStream flushes on each println, so bytes holds the whole output.
  */
 static String out(Runnable job){
  PrintStream old = System.out;
  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  System.setOut(new PrintStream(bytes, true));
  try{job.run();}finally{System.setOut(old);}
  return bytes.toString();
 }

 @Test
 public void gridCountsEachChannelAndOldLayoutGivesTheSame(){
  ProgramFunctionsII functions = fat(new ProgramFunctionsII(new File("stubs/new")));
  String grid = out(functions::printGridRedux);
  assertTrue(grid.contains("  01:       5          4          1          1     |      6         5                   1     |      \n"));
  assertTrue(grid.contains("  10:       5                     1          5     |      6                             6     |      \n"));
  // The older layout differs only in line breaks, which DatReaderII ignores, so the grids must
  // match exactly.
  assertEquals(grid, out(fat(new ProgramFunctions(new File("stubs/old")))::printGridRedux));
 }

 @Test
 public void listsNameEachFailedStage(){
  ProgramFunctionsII functions = fat(new ProgramFunctionsII(new File("stubs/new")));
  assertTrue(out(functions::printNotCom).contains("02: 1(Config Boot, IceBoot) 3(Config Boot, IceBoot) 4(Config Boot) 6(IceBoot)\n"));
  String config = out(functions::printConfigNotCom);
  assertTrue(config.contains("02: Cycle 3 Config Boot 0 mA\n") && !config.contains("IceBoot"));
  assertTrue(out(functions::printIceNotCom).startsWith("02: Cycle 1 IceBoot 80 mA\n02: Cycle 3 IceBoot 0 mA\n02: Cycle 6 IceBoot 76 mA\n"));
  assertEquals("02: Cycle 3 Config Boot 0 mA, possible operator error\n", out(functions::printOppError));
  String drawing = out(functions::printNotVoltageError);
  assertTrue(drawing.contains("02: Cycle 1 IceBoot 80 mA, not communicating\n") && !drawing.contains(" 0 mA"));
  String half = out(functions::printHalfVoltageError);
  assertTrue(half.contains("02: Cycle 6 IceBoot 76 mA, half communicating\n") && !half.contains("Cycle 1"));
 }

 @Test
 public void newLimitsChangeTheCurrentProblems(){
  ProgramFunctionsII functions = fat(new ProgramFunctionsII(new File("stubs/new")));
  assertTrue(out(functions::printVoltageError).contains("01: Cycle 2 Config Boot 70 mA, outside 55-67\n"));
  functions.setMaxC(80);
  assertFalse(out(functions::printVoltageError).contains("01: Cycle 2"));
 }

 @Test
 public void readingsPairInFileOrderAndAnUnfinishedCycleIsLeftOut() throws Exception{
  // 00.dat holds currents 61, 0, 62 and communicating true, false, false, so min(3,3)/2 gives one
  // cycle: Config Boot 61 mA communicating and IceBoot 0 mA not. The 62 mA reading, with no
  // partner stage, is dropped.
  Files.writeString(new File(tmp.getRoot(), "00.dat").toPath(), "Card 0 Pair 0 current is 61 mA\n"
   + "Card 0 Pair 0 DOM A is communicating Card 0 Pair 0 current is 0 mA Card 0 Pair 0 DOM A is NOT communicating\n"
   + "Card 0 Pair 0 current is 62 mA Card 0 Pair 0 DOM A is NOT communicating\n");
  // a second channel that communicates in both stages, so no cycle is a hub error
  Files.writeString(new File(tmp.getRoot(), "01.dat").toPath(), "current is 61 mA is communicating current is 77 mA is communicating\n");
  ProgramFunctionsII functions = fat(new ProgramFunctionsII(tmp.getRoot()));
  assertTrue(out(functions::printGridRedux).contains("  00:       1          1                           |                          1               |     1\n"));
  // The only non-communicating stage kept drew 0 mA, and the dropped 62 mA stage is never seen, so
  // nothing prints.
  assertEquals("", out(functions::printNotVoltageError));
  assertEquals("No Hub Errors\n", out(functions::printHubError));
 }

 @Test
 public void hubErrorIsListedAndTakenOutOfEachRow(){
  ProgramFunctionsII functions = fat(new ProgramFunctionsII(new File("stubs/new")));
  // The report already ends in a newline, so the expected text ends with an empty line.
  assertEquals("Hub Error: Cycle 4 Config Boot, no channel communicated\n\n", out(functions::printHubError));
  String grid = out(functions::printGridHubRedux);
  assertTrue(grid.contains("  00:       5          5                               1      |      6         6                                   |      \n"));
  assertTrue(grid.contains("  02:       3          3          2                    1      |"));
 }

 @Test
 public void emptyFolderStillPrintsTheHubGrid(){
  // With no files, HubErrorII compares zero cycles instead of starting from Integer.MAX_VALUE.
  String grid = out(new ProgramFunctionsII(tmp.getRoot())::printGridHubRedux);
  assertTrue(grid.contains("HUB"));
 }

 @Test
 public void southJudgesTheCurrentOfAPair(){
  ProgramFunctionsII functions = new ProgramFunctionsII(new File("stubs/new"));
  // For the South Pole the limits are doubled, so Config Boot passes at 112-130 mA and IceBoot at
  // 142-156 mA.
  functions.setMaxC(65); functions.setMinC(56); functions.setMaxI(78); functions.setMinI(71);
  String grid = out(functions::printGridReduxSouth);
  assertTrue(grid.contains("  10:       5          5          1                |      6         6                         |      \n"));
  assertTrue(grid.contains("  00:       5                     1          5     |      6                             6     |      \n"));
  assertTrue(out(functions::printGridHubReduxSouth).contains("  10:       5          5                               1      |"));
  assertFalse(out(functions::printVoltageErrorSouth).contains("10:"));
 }
}
