import java.io.File;

/**
 * Counts and lists the cycles of one .dat file whose IceBoot did not communicate.
 */
public class IceBootBadCounterII extends DatReaderII{

 public IceBootBadCounterII(File file){super(file);}

 public int count(){return countComm(ICE, false);}

 public String toString(){return listNotComm(ICE);}
}
