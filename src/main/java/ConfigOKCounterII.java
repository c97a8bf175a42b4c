import java.io.File;

/**
 * Counts the cycles of one .dat file whose config boot communicated.
 */
public class ConfigOKCounterII extends DatReaderII{

 public ConfigOKCounterII(File file){super(file);}

 public int count(){return countComm(CONFIG, true);}
}
