import java.io.File;

/**
 * One line for a .dat file: its name, then every cycle with a stage that did not communicate and
 * which stage(s) failed.
 */
public class NotCommStringII extends DatReaderII{

 public NotCommStringII(File file){super(file);}

 public String toString(){
  String output = name + ":";
  for (int c=0;c<cycles;c++){
   if (!comm[c][CONFIG] && !comm[c][ICE]) output = output + " " + (c+1) + "(" + STAGES[CONFIG] + ", " + STAGES[ICE] + ")";
   else if (!comm[c][CONFIG]) output = output + " " + (c+1) + "(" + STAGES[CONFIG] + ")";
   else if (!comm[c][ICE]) output = output + " " + (c+1) + "(" + STAGES[ICE] + ")";
  }
  return output;
 }
}
