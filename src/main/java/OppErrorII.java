import java.io.File;

/**
 * Cycles of one .dat file with a 0 mA reading in either stage: nothing drew current, so no DOM was
 * plugged in or the channel was left off, a possible operator error.
 */
public class OppErrorII extends DatReaderII{

 public OppErrorII(File file){super(file);}

 // the first stage of cycle c that read 0 mA, or -1
 private int zeroStage(int c){
  if (current[c][CONFIG] == 0) return CONFIG;
  if (current[c][ICE] == 0) return ICE;
  return -1;
 }

 public int count(){
  int count = 0;
  for (int c=0;c<cycles;c++) if (zeroStage(c) >= 0) count++;
  return count;
 }

 public String toString(){
  String output = "";
  for (int c=0;c<cycles;c++) if (zeroStage(c) >= 0) output = output + line(c, zeroStage(c), ", possible operator error") + "\n";
  return output;
 }
}
