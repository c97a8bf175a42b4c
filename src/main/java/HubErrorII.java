import java.io.File;

/**
 * Hub errors over all the files of a directory: a cycle in which no channel's DOM communicated in
 * a stage, so the hub failed and not the DOMs. Only cycles that every file has are compared.
 */
public class HubErrorII{

 private int configErrors = 0;
 private int iceBootErrors = 0;
 private String report = "";

 public HubErrorII(File[] files){
  DatReaderII[] readers = new DatReaderII[files.length];
  int cycles = files.length == 0 ? 0 : Integer.MAX_VALUE;
  for (int i=0;i<files.length;i++){
   readers[i] = new DatReaderII(files[i]);
   cycles = Math.min(cycles, readers[i].cycles);
  }
  for (int c=0;c<cycles;c++)
   for (int s=0;s<2;s++){
    boolean anyComm = false;
    for (int i=0;i<readers.length;i++) if (readers[i].comm[c][s]) anyComm = true;
    if (anyComm) continue;
    if (s == DatReaderII.CONFIG) configErrors++; else iceBootErrors++;
    report = report + "Hub Error: Cycle " + (c+1) + " " + DatReaderII.STAGES[s] + ", no channel communicated\n";
   }
 }

 public int countCONFIGError(){return configErrors;}

 public int countICEBOOTError(){return iceBootErrors;}

 public String toString(){return report.isEmpty() ? "No Hub Errors" : report;}
}
