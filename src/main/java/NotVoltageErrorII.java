import java.io.File;

/**
 * Stages of one .dat file that did not communicate although they drew current, and cycles that
 * communicated in one stage only.
 */
public class NotVoltageErrorII extends DatReaderII{

 public NotVoltageErrorII(File file){super(file);}

 /** A line for each stage that did not communicate although it drew more than 0 mA. */
 public String toString(){
  String output = "";
  for (int c=0;c<cycles;c++)
   for (int s=0;s<2;s++)
    if (!comm[c][s] && current[c][s] > 0) output = output + line(c, s, ", not communicating") + "\n";
  return output;
 }

 /** A line for each cycle that communicated in one stage and not in the other, naming the failed one. */
 public String toStringHalf(){
  String output = "";
  for (int c=0;c<cycles;c++)
   if (comm[c][CONFIG] != comm[c][ICE]) output = output + line(c, comm[c][CONFIG] ? ICE : CONFIG, ", half communicating") + "\n";
  return output;
 }
}
