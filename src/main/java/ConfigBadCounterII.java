import java.io.File;

/**
 * Counts and lists the cycles of one .dat file whose config boot did not communicate.
 */
public class ConfigBadCounterII extends DatReaderII{

 public ConfigBadCounterII(File file){super(file);}

 public int count(){return countComm(CONFIG, false);}

 public String toString(){return listNotComm(CONFIG);}
}
