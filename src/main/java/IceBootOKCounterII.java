import java.io.File;

/**
 * Counts the cycles of one .dat file whose IceBoot communicated.
 */
public class IceBootOKCounterII extends DatReaderII{

 public IceBootOKCounterII(File file){super(file);}

 public int count(){return countComm(ICE, true);}
}
