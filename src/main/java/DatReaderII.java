import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads one NN.dat file of the test stand, in either layout. The readings are taken in file
 * order, whatever the line breaks: the k-th "current is N mA" and the k-th "is communicating" /
 * "is NOT communicating" make stage k. Stages 1 and 2 are cycle 1 (config boot, IceBoot), stages 3
 * and 4 cycle 2, and so on. An unfinished last cycle is left out. The report classes extend it.
 */
public class DatReaderII{

 static final int CONFIG = 0;
 static final int ICE = 1;
 static final String[] STAGES = {"Config Boot", "IceBoot"};
 private static final Pattern READING = Pattern.compile("current is (\\d+) mA|is (NOT )?communicating");

 // first two characters of the file's name, as the grids label their rows
 String name;
 int cycles;
 // indexed [cycle-1][stage]
 int[][] current;
 boolean[][] comm;

 /**
  * A file that cannot be read throws UncheckedIOException, which the menus' try/catch takes.
  */
 public DatReaderII(File file){
  name = file.getName().substring(0,2);
  String text;
  try{text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);}
  catch(IOException e){throw new UncheckedIOException(e);}
  ArrayList<Integer> currents = new ArrayList<Integer>();
  ArrayList<Boolean> comms = new ArrayList<Boolean>();
  Matcher m = READING.matcher(text);
  while (m.find()){
   if (m.group(1) != null) currents.add(Integer.parseInt(m.group(1)));
   else comms.add(m.group(2) == null);
  }
  cycles = Math.min(currents.size(), comms.size())/2;
  current = new int[cycles][2];
  comm = new boolean[cycles][2];
  for (int c=0;c<cycles;c++)
   for (int s=0;s<2;s++){
    current[c][s] = currents.get(2*c+s);
    comm[c][s] = comms.get(2*c+s);
   }
 }

 /** Cycles whose stage communicated (ok true) or did not (ok false). */
 int countComm(int stage, boolean ok){
  int count = 0;
  for (int c=0;c<cycles;c++) if (comm[c][stage] == ok) count++;
  return count;
 }

 /** A line for each cycle whose stage did not communicate. */
 String listNotComm(int stage){
  String output = "";
  for (int c=0;c<cycles;c++) if (!comm[c][stage]) output = output + line(c, stage, "") + "\n";
  return output;
 }

 /** One report line: the file, the cycle (counted from 1), the stage and its current. */
 String line(int c, int stage, String note){
  return name + ": Cycle " + (c+1) + " " + STAGES[stage] + " " + current[c][stage] + " mA" + note;
 }
}
