import java.io.File;

/**
 * Currents of the communicating stages of one .dat file against the limits of the FAT site.
 */
public class VoltageErrorII extends DatReaderII{

 public VoltageErrorII(File file){super(file);}

 /** Whether a current is within the limits; one DOM is on each wire pair. */
 boolean within(int current, int min, int max){return min <= current && current <= max;}

 // communicating cycles of the stage whose current is within the limits (ok true) or outside them
 private int countCurrent(int stage, int min, int max, boolean ok){
  int count = 0;
  for (int c=0;c<cycles;c++) if (comm[c][stage] && within(current[c][stage], min, max) == ok) count++;
  return count;
 }

 public int currOKCommOKCONFIG(int min, int max){return countCurrent(CONFIG, min, max, true);}

 public int currBadCommOKCONFIG(int min, int max){return countCurrent(CONFIG, min, max, false);}

 public int currOKCommGoodICE(int min, int max){return countCurrent(ICE, min, max, true);}

 public int currBadCommOKICE(int min, int max){return countCurrent(ICE, min, max, false);}

 /** A line for each communicating stage whose current is outside its limits. */
 public String toString(int minC, int maxC, int minI, int maxI){
  int[][] limits = {{minC, maxC}, {minI, maxI}};
  String output = "";
  for (int c=0;c<cycles;c++)
   for (int s=0;s<2;s++)
    if (comm[c][s] && !within(current[c][s], limits[s][0], limits[s][1]))
     output = output + line(c, s, ", outside " + limits[s][0] + "-" + limits[s][1]) + "\n";
  return output;
 }
}
