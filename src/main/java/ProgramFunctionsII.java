/*
 * Selects the data files named 00.dat to 73.dat (second digit 0 to 3) from one directory, orders
 * them by that name, and prints per-file reports built from them. The constructor fixes the file
 * list once. Each print method then walks that list, builds one report object per file (or one for
 * the whole list), and writes its text to standard output. The four grid methods print a header at
 * once, buffer one row per file with a separator after each group of four names, and print the
 * buffer last with every "000" blanked. Two bound pairs, held in fields with setters, are passed
 * into the voltage reports, so set them before printing.
 */
import java.io.File;
import java.text.NumberFormat;

public class ProgramFunctionsII{

/**
 * Upper end of the (minI, maxI) pair that is passed to every ICEBOOT current check, in
 * printVoltageError, its South variant and the grids.
 */
private int maxI=78;
private int minI=71;
private int maxC=65;
private int minC=55;
/**
 * Setters take effect on the next print call, because each print method reads the fields when it
 * runs. None of them checks range or that min stays at or below max.
 */
public void setMaxI(int input){maxI = input;}
public int getMaxI(){return maxI;}

public void setMinI(int input){minI = input;}
public int getMinI(){return minI;}

public void setMaxC(int input){maxC = input;}
public int getMaxC(){return maxC;}

public void setMinC(int input){minC = input;}
public int getMinC(){return minC;}

 /**
  * Holds the raw directory listing until the constructor ends, then only the matching files in
  * name order. Every print method reads it and none reassigns it.
  */
 File[] files = null;


  /**
   * Keeps only files whose names, ignoring case, equal one of the 32 generated names, ordered by
   * that name; files with any other name are dropped. The directory must be a readable directory,
   * because listFiles returns null otherwise and the loop below reads files.length.
   */
  public ProgramFunctionsII(File directory){

   files = directory.listFiles();	// get names of files in directory

   // first count how many files we really want (in right order)
   int count = 0;
   // The two-digit formatter makes the name for 5 "05.dat" rather than "5.dat". The two-digit
   // maximum only matters if the index range grows past 99.
   NumberFormat formatter = NumberFormat.getInstance();
   formatter.setMinimumIntegerDigits(2);
   formatter.setMaximumIntegerDigits(2);

   // Names are 10*i+j for i from 0 to 7 and j from 0 to 3, giving 00-03, 10-13 up to 70-73: 32
   // names, with 4 through 9 never used as the second digit. For i=2, j=3 the name is "23.dat".
   for (int i = 0;i < 8;i++)
    for (int j = 0;j < 4; j++){
     String fileName = formatter.format(10*i+j)+".dat";
     for (int k = 0;k < files.length; k++){
      // A listing holding both "01.dat" and "01.DAT", which a case-sensitive file system allows,
      // counts two here, and both are kept below.
      if (files[k].getName().equalsIgnoreCase(fileName)) count++;
     }

    }

    // The first pass sizes the array exactly, so the second pass fills it without gaps or
    // overflow. This holds only while both passes keep identical matching tests.
    File[] newFiles = new File[count];
    int newcount = 0;
   // The outer loops run in name order, so newFiles ends up sorted by generated name whatever
   // order listFiles returned, which the platform does not fix.
   for (int i = 0;i < 8;i++)
    for (int j = 0;j < 4; j++){
     String fileName = formatter.format(10*i+j)+".dat";
     for (int k = 0;k < files.length; k++){
      if (files[k].getName().equalsIgnoreCase(fileName) ) {
      	newFiles[newcount]= files[k];
      	newcount++;
      }
     }
    }


   // If nothing matched, files becomes empty: the per-file printers then print nothing, and the
   // grids print only headers and separators.
   files = newFiles;

  }


  /**
   * Builds one OppErrorII per kept file, in name order. print adds no newline, so any line breaks
   * between files come from the report text itself.
   */
  public void printOppError(){
   OppErrorII oppError;
   for (int i=0;i<files.length;i++){
    oppError = new OppErrorII(files[i]);
    System.out.print(oppError.toString());
   }
  }


  /**
   * Passes the current bounds in the order (minC, maxC, minI, maxI). println adds a newline after
   * each file's text, unlike most other per-file printers here.
   */
  public void printVoltageError(){
   VoltageErrorII voltageError;
   for (int i=0;i<files.length;i++){
    voltageError = new VoltageErrorII(files[i]);
    System.out.println(voltageError.toString(minC, maxC,minI, maxI));
   }
  }


  /**
   * Same loop as printVoltageError, but with the VoltageErrorSouthII report and print, so no
   * newline is added between files.
   */
  public void printVoltageErrorSouth(){
   VoltageErrorSouthII voltageError;
   for (int i=0;i<files.length;i++){
    voltageError = new VoltageErrorSouthII(files[i]);
    System.out.print(voltageError.toString(minC, maxC,minI, maxI));
   }
  }


  /**
   * Prints each file's full NotVoltageErrorII text back to back, with no separator.
   */
  public void printNotVoltageError(){
   NotVoltageErrorII notVoltageError;
   for (int i=0;i<files.length;i++){
    notVoltageError = new NotVoltageErrorII(files[i]);
    System.out.print(notVoltageError.toString());
   }
  }

    /**
     * Reuses NotVoltageErrorII but prints its toStringHalf text for each file instead of the full
     * text.
     */
    public void printHalfVoltageError(){
    	   NotVoltageErrorII notVoltageError;
    	   for (int i=0;i<files.length;i++){
    	    notVoltageError = new NotVoltageErrorII(files[i]);
    	    System.out.print(notVoltageError.toStringHalf());
    	   }
    	  }


  /**
   * println puts each file's NotCommStringII text on its own line.
   */
  public void printNotCom(){
   NotCommStringII notComm;
   for (int i=0;i<files.length;i++){
    notComm = new NotCommStringII(files[i]);
    System.out.println(notComm.toString());
   }
  }

  /**
   * Prints the IceBootBadCounterII text for each kept file in name order, with no added newline.
   */
  public void printIceNotCom(){
   IceBootBadCounterII iceBootBad;
   for(int i=0;i<files.length;i++){
    iceBootBad = new IceBootBadCounterII(files[i]);
    System.out.print(iceBootBad.toString());
   }
  }

  /**
   * Prints the ConfigBadCounterII text for each kept file in name order, with no added newline.
   */
  public void printConfigNotCom(){
   ConfigBadCounterII configBad;
   for(int i=0;i<files.length;i++){
    configBad = new ConfigBadCounterII(files[i]);
    System.out.print(configBad.toString());
   }
  }

  /**
   * Hands the whole ordered array to a single HubErrorII, so the printed text covers all kept
   * files together rather than one report per file.
   */
  public void printHubError(){
   HubErrorII hubError = new HubErrorII(files);
   System.out.println(hubError.toString());
  }


  /**
   * Prints a grid that includes HUB ERROR columns. The hub counts come from one HubErrorII over
   * all files; they are printed unchanged on every row and subtracted from each row's COMBAD
   * count.
   */
  public void printGridHubRedux(){
   String output="";
   NumberFormat formatter = NumberFormat.getInstance();
   formatter.setMinimumIntegerDigits(2);
   formatter.setMaximumIntegerDigits(2);
   // Formats counts to exactly three digits. NumberFormat drops high-order digits beyond the
   // maximum, so 1234 prints as "234", and a count of 1000 prints as "000", which the final
   // blanking turns into spaces.
   NumberFormat countFormatter = NumberFormat.getInstance();
   countFormatter.setMinimumIntegerDigits(3);
   countFormatter.setMaximumIntegerDigits(3);

   // The hub counts are taken once before the loop, because every row reuses the same two values.
   HubErrorII hubError = new HubErrorII(files);
   int hubErrCONFIG = hubError.countCONFIGError();
   int hubErrICEBOOT = hubError.countICEBOOTError();
   // three-digit counts, leading zeros blanked out
   String hubErrICEBOOTstr = countFormatter.format(hubErrICEBOOT);
   // Leading-zero blanking for a value of countFormatter width 3. "007" becomes "  7" and "042"
   // becomes " 42". "100" is left alone. "000" matches neither test and is blanked later by the
   // replaceAll on the whole output.
   if (hubErrICEBOOTstr.charAt(0)=='0'&&hubErrICEBOOTstr.charAt(1)=='0'&&hubErrICEBOOTstr.charAt(2)!='0') hubErrICEBOOTstr = hubErrICEBOOTstr.replaceFirst("00","  ");

   if (hubErrICEBOOTstr.charAt(0)=='0'&&hubErrICEBOOTstr.charAt(1)!='0') hubErrICEBOOTstr = hubErrICEBOOTstr.replaceFirst("0"," ");

   String hubErrCONFIGstr = countFormatter.format(hubErrCONFIG);
   if (hubErrCONFIGstr.charAt(0)=='0'&&hubErrCONFIGstr.charAt(1)=='0'&&hubErrCONFIGstr.charAt(2)!='0') hubErrCONFIGstr = hubErrCONFIGstr.replaceFirst("00","  ");
   if (hubErrCONFIGstr.charAt(0)=='0'&&hubErrCONFIGstr.charAt(1)!='0') hubErrCONFIGstr = hubErrCONFIGstr.replaceFirst("0"," ");

   // The header goes out at once while the rows are buffered in output, so the header comes first
   // even when no file matched.
   System.out.println("                          CONFIG                              |                  ICEBOOT");
   System.out.println("         COMMOK     COMMOK     COMBAD     COMMOK     HUB      |   COMMOK    COMMOK    COMBAD    COMMOK     HUB     |  OPERR");
   System.out.println("                    CURROK                CURBAD    ERROR     |             CURROK              CURBAD    ERROR    |");

   for (int i = 0;i < 8;i++){
    for (int j = 0;j < 4; j++){
     // Uses the same 32 names in the same order as the constructor, so the rows follow the sorted
     // file list.
     String fileName = formatter.format(10*i+j)+".dat";
     for (int k = 0;k < files.length; k++){
      // Matching ignores case, as in the constructor, so a file kept as "01.DAT" gets a row too.
      if (files[k].getName().equalsIgnoreCase(fileName)){
       // Builds six report objects afresh for each matching file; none is shared between rows.
       OppErrorII oppError = new OppErrorII(files[k]);
       ConfigOKCounterII configOK = new ConfigOKCounterII(files[k]);
       ConfigBadCounterII configBad = new ConfigBadCounterII(files[k]);
       IceBootOKCounterII iceBootOK = new IceBootOKCounterII(files[k]);
       IceBootBadCounterII iceBootBad = new IceBootBadCounterII(files[k]);
       VoltageErrorII voltageError = new VoltageErrorII(files[k]);

       String configCommOKstr = countFormatter.format(configOK.count());
       if (configCommOKstr.charAt(0)=='0'&&configCommOKstr.charAt(1)=='0'&&configCommOKstr.charAt(2)!='0') configCommOKstr = configCommOKstr.replaceFirst("00","  ");
       if (configCommOKstr.charAt(0)=='0'&&configCommOKstr.charAt(1)!='0') configCommOKstr = configCommOKstr.replaceFirst("0"," ");

       // CONFIG current cells use the (minC, maxC) bounds; the ICEBOOT cells further down use
       // (minI, maxI).
       String configCurrOKstr = countFormatter.format(voltageError.currOKCommOKCONFIG(minC,maxC));
       if (configCurrOKstr.charAt(0)=='0'&&configCurrOKstr.charAt(1)=='0'&&configCurrOKstr.charAt(2)!='0') configCurrOKstr = configCurrOKstr.replaceFirst("00","  ");
       if (configCurrOKstr.charAt(0)=='0'&&configCurrOKstr.charAt(1)!='0') configCurrOKstr = configCurrOKstr.replaceFirst("0"," ");

       // Subtracts the all-files hub CONFIG count from this file's bad count. With
       // configBad.count()=5 and hubErrCONFIG=2 the cell formats as "003" and is blanked to "  3".
       // A negative result such as -1 formats as "-001"; its first character is '-', so neither
       // blanking test applies and the minus sign stays.
       String configCommBadstr = countFormatter.format(configBad.count()-hubErrCONFIG);
       if (configCommBadstr.charAt(0)=='0'&&configCommBadstr.charAt(1)=='0'&&configCommBadstr.charAt(2)!='0') configCommBadstr = configCommBadstr.replaceFirst("00","  ");
       if (configCommBadstr.charAt(0)=='0'&&configCommBadstr.charAt(1)!='0') configCommBadstr = configCommBadstr.replaceFirst("0"," ");

       String configCurrBadstr = countFormatter.format(voltageError.currBadCommOKCONFIG(minC,maxC));
       if (configCurrBadstr.charAt(0)=='0'&&configCurrBadstr.charAt(1)=='0'&&configCurrBadstr.charAt(2)!='0') configCurrBadstr = configCurrBadstr.replaceFirst("00","  ");
       if (configCurrBadstr.charAt(0)=='0'&&configCurrBadstr.charAt(1)!='0') configCurrBadstr = configCurrBadstr.replaceFirst("0"," ");

       String iceBootCommOKstr = countFormatter.format(iceBootOK.count());
       if (iceBootCommOKstr.charAt(0)=='0'&&iceBootCommOKstr.charAt(1)=='0'&&iceBootCommOKstr.charAt(2)!='0') iceBootCommOKstr = iceBootCommOKstr.replaceFirst("00","  ");
       if (iceBootCommOKstr.charAt(0)=='0'&&iceBootCommOKstr.charAt(1)!='0') iceBootCommOKstr = iceBootCommOKstr.replaceFirst("0"," ");

       String iceBootCurrOKstr = countFormatter.format(voltageError.currOKCommGoodICE(minI,maxI));
       if (iceBootCurrOKstr.charAt(0)=='0'&&iceBootCurrOKstr.charAt(1)=='0'&&iceBootCurrOKstr.charAt(2)!='0') iceBootCurrOKstr = iceBootCurrOKstr.replaceFirst("00","  ");
       if (iceBootCurrOKstr.charAt(0)=='0'&&iceBootCurrOKstr.charAt(1)!='0') iceBootCurrOKstr = iceBootCurrOKstr.replaceFirst("0"," ");

       // Subtracts the ICEBOOT hub count in the same way, with the same handling of negative
       // results.
       String iceBootCommBadstr = countFormatter.format(iceBootBad.count()-hubErrICEBOOT);
       if (iceBootCommBadstr.charAt(0)=='0'&&iceBootCommBadstr.charAt(1)=='0'&&iceBootCommBadstr.charAt(2)!='0') iceBootCommBadstr = iceBootCommBadstr.replaceFirst("00","  ");
       if (iceBootCommBadstr.charAt(0)=='0'&&iceBootCommBadstr.charAt(1)!='0') iceBootCommBadstr = iceBootCommBadstr.replaceFirst("0"," ");

       String iceBootCurrBadstr = countFormatter.format(voltageError.currBadCommOKICE(minI,maxI));
       if (iceBootCurrBadstr.charAt(0)=='0'&&iceBootCurrBadstr.charAt(1)=='0'&&iceBootCurrBadstr.charAt(2)!='0') iceBootCurrBadstr = iceBootCurrBadstr.replaceFirst("00","  ");
       if (iceBootCurrBadstr.charAt(0)=='0'&&iceBootCurrBadstr.charAt(1)!='0') iceBootCurrBadstr = iceBootCurrBadstr.replaceFirst("0"," ");

       String oppErrstr = countFormatter.format(oppError.count());
       if (oppErrstr.charAt(0)=='0'&&oppErrstr.charAt(1)=='0'&&oppErrstr.charAt(2)!='0') oppErrstr = oppErrstr.replaceFirst("00","  ");
       if (oppErrstr.charAt(0)=='0'&&oppErrstr.charAt(1)!='0') oppErrstr = oppErrstr.replaceFirst("0"," ");

       // The row starts with the two digits of the generated fileName, not the file's own name.
       // The fixed runs of spaces align the cells under the header, so widening any cell shifts
       // every column to its right.
       output = output+"  "+fileName.substring(0,2)+":"      // file name of current data set
        +"     "+configCommOKstr + "        " + configCurrOKstr + "   "
        + "     "+configCommBadstr + "        " + configCurrBadstr + "       " + hubErrCONFIGstr +"      |"
        +"    "+iceBootCommOKstr + "       "  + iceBootCurrOKstr  + "       "
        +iceBootCommBadstr + "       "  + iceBootCurrBadstr + "       " + hubErrICEBOOTstr +"     |"
        +"   "+ oppErrstr + "\n";
      }
     }
    }
    // A separator is appended once per i, after its four names, even when none of them matched, so
    // the grid always has eight separators.
    output = output+"-----------------|----------|----------|-----------|----------|----------|---------|----------|---------|----------|------\n";
   }
   // Blanks every "000" in the buffer, which clears zero counts, the hub cells included. Cells are
   // separated by spaces and the name ends in ':', so no "000" spans two fields, and values like
   // "100" or "200" are untouched.
   System.out.println(output.replaceAll("000","   "));
  }


  /**
   * Builds the same grid as printGridHubRedux, but the four current columns come from
   * VoltageErrorSouthII. The hub counts, subtraction, layout and blanking are unchanged.
   */
  public void printGridHubReduxSouth(){
   String output="";
   NumberFormat formatter = NumberFormat.getInstance();
   formatter.setMinimumIntegerDigits(2);
   formatter.setMaximumIntegerDigits(2);
   NumberFormat countFormatter = NumberFormat.getInstance();
   countFormatter.setMinimumIntegerDigits(3);
   countFormatter.setMaximumIntegerDigits(3);

   // As in printGridHubRedux, the hub counts cover all files, are taken once, and are reused on
   // every row.
   HubErrorII hubError = new HubErrorII(files);
   int hubErrCONFIG = hubError.countCONFIGError();
   int hubErrICEBOOT = hubError.countICEBOOTError();
   // three-digit counts, leading zeros blanked out
   String hubErrICEBOOTstr = countFormatter.format(hubErrICEBOOT);
   if (hubErrICEBOOTstr.charAt(0)=='0'&&hubErrICEBOOTstr.charAt(1)=='0'&&hubErrICEBOOTstr.charAt(2)!='0') hubErrICEBOOTstr = hubErrICEBOOTstr.replaceFirst("00","  ");

   if (hubErrICEBOOTstr.charAt(0)=='0'&&hubErrICEBOOTstr.charAt(1)!='0') hubErrICEBOOTstr = hubErrICEBOOTstr.replaceFirst("0"," ");

   String hubErrCONFIGstr = countFormatter.format(hubErrCONFIG);
   if (hubErrCONFIGstr.charAt(0)=='0'&&hubErrCONFIGstr.charAt(1)=='0'&&hubErrCONFIGstr.charAt(2)!='0') hubErrCONFIGstr = hubErrCONFIGstr.replaceFirst("00","  ");
   if (hubErrCONFIGstr.charAt(0)=='0'&&hubErrCONFIGstr.charAt(1)!='0') hubErrCONFIGstr = hubErrCONFIGstr.replaceFirst("0"," ");

   // The header is printed before any row and matches the column layout of the row string built
   // below.
   System.out.println("                          CONFIG                              |                  ICEBOOT");
   System.out.println("         COMMOK     COMMOK     COMBAD     COMMOK     HUB      |   COMMOK    COMMOK    COMBAD    COMMOK     HUB     |  OPERR");
   System.out.println("                    CURROK                CURBAD    ERROR     |             CURROK              CURBAD    ERROR    |");

   for (int i = 0;i < 8;i++){
    for (int j = 0;j < 4; j++){
     // Uses the same generated names in the same order as the constructor, so rows come out sorted
     // by name.
     String fileName = formatter.format(10*i+j)+".dat";
     for (int k = 0;k < files.length; k++){
      if (files[k].getName().equalsIgnoreCase(fileName)){
       OppErrorII oppError = new OppErrorII(files[k]);
       ConfigOKCounterII configOK = new ConfigOKCounterII(files[k]);
       ConfigBadCounterII configBad = new ConfigBadCounterII(files[k]);
       IceBootOKCounterII iceBootOK = new IceBootOKCounterII(files[k]);
       IceBootBadCounterII iceBootBad = new IceBootBadCounterII(files[k]);
       // This is the only object that differs from printGridHubRedux: the South voltage report
       // supplies the four current columns.
       VoltageErrorSouthII voltageError = new VoltageErrorSouthII(files[k]);

       String configCommOKstr = countFormatter.format(configOK.count());
       if (configCommOKstr.charAt(0)=='0'&&configCommOKstr.charAt(1)=='0'&&configCommOKstr.charAt(2)!='0') configCommOKstr = configCommOKstr.replaceFirst("00","  ");
       if (configCommOKstr.charAt(0)=='0'&&configCommOKstr.charAt(1)!='0') configCommOKstr = configCommOKstr.replaceFirst("0"," ");

       String configCurrOKstr = countFormatter.format(voltageError.currOKCommOKCONFIG(minC,maxC));
       if (configCurrOKstr.charAt(0)=='0'&&configCurrOKstr.charAt(1)=='0'&&configCurrOKstr.charAt(2)!='0') configCurrOKstr = configCurrOKstr.replaceFirst("00","  ");
       if (configCurrOKstr.charAt(0)=='0'&&configCurrOKstr.charAt(1)!='0') configCurrOKstr = configCurrOKstr.replaceFirst("0"," ");

       // The bad count minus the all-files hub count can turn negative; a negative result keeps
       // its "-" and leading zeros.
       String configCommBadstr = countFormatter.format(configBad.count()-hubErrCONFIG);
       if (configCommBadstr.charAt(0)=='0'&&configCommBadstr.charAt(1)=='0'&&configCommBadstr.charAt(2)!='0') configCommBadstr = configCommBadstr.replaceFirst("00","  ");
       if (configCommBadstr.charAt(0)=='0'&&configCommBadstr.charAt(1)!='0') configCommBadstr = configCommBadstr.replaceFirst("0"," ");

       String configCurrBadstr = countFormatter.format(voltageError.currBadCommOKCONFIG(minC,maxC));
       if (configCurrBadstr.charAt(0)=='0'&&configCurrBadstr.charAt(1)=='0'&&configCurrBadstr.charAt(2)!='0') configCurrBadstr = configCurrBadstr.replaceFirst("00","  ");
       if (configCurrBadstr.charAt(0)=='0'&&configCurrBadstr.charAt(1)!='0') configCurrBadstr = configCurrBadstr.replaceFirst("0"," ");

       String iceBootCommOKstr = countFormatter.format(iceBootOK.count());
       if (iceBootCommOKstr.charAt(0)=='0'&&iceBootCommOKstr.charAt(1)=='0'&&iceBootCommOKstr.charAt(2)!='0') iceBootCommOKstr = iceBootCommOKstr.replaceFirst("00","  ");
       if (iceBootCommOKstr.charAt(0)=='0'&&iceBootCommOKstr.charAt(1)!='0') iceBootCommOKstr = iceBootCommOKstr.replaceFirst("0"," ");

       String iceBootCurrOKstr = countFormatter.format(voltageError.currOKCommGoodICE(minI,maxI));
       if (iceBootCurrOKstr.charAt(0)=='0'&&iceBootCurrOKstr.charAt(1)=='0'&&iceBootCurrOKstr.charAt(2)!='0') iceBootCurrOKstr = iceBootCurrOKstr.replaceFirst("00","  ");
       if (iceBootCurrOKstr.charAt(0)=='0'&&iceBootCurrOKstr.charAt(1)!='0') iceBootCurrOKstr = iceBootCurrOKstr.replaceFirst("0"," ");

       String iceBootCommBadstr = countFormatter.format(iceBootBad.count()-hubErrICEBOOT);
       if (iceBootCommBadstr.charAt(0)=='0'&&iceBootCommBadstr.charAt(1)=='0'&&iceBootCommBadstr.charAt(2)!='0') iceBootCommBadstr = iceBootCommBadstr.replaceFirst("00","  ");
       if (iceBootCommBadstr.charAt(0)=='0'&&iceBootCommBadstr.charAt(1)!='0') iceBootCommBadstr = iceBootCommBadstr.replaceFirst("0"," ");

       String iceBootCurrBadstr = countFormatter.format(voltageError.currBadCommOKICE(minI,maxI));
       if (iceBootCurrBadstr.charAt(0)=='0'&&iceBootCurrBadstr.charAt(1)=='0'&&iceBootCurrBadstr.charAt(2)!='0') iceBootCurrBadstr = iceBootCurrBadstr.replaceFirst("00","  ");
       if (iceBootCurrBadstr.charAt(0)=='0'&&iceBootCurrBadstr.charAt(1)!='0') iceBootCurrBadstr = iceBootCurrBadstr.replaceFirst("0"," ");

       String oppErrstr = countFormatter.format(oppError.count());
       if (oppErrstr.charAt(0)=='0'&&oppErrstr.charAt(1)=='0'&&oppErrstr.charAt(2)!='0') oppErrstr = oppErrstr.replaceFirst("00","  ");
       if (oppErrstr.charAt(0)=='0'&&oppErrstr.charAt(1)!='0') oppErrstr = oppErrstr.replaceFirst("0"," ");

       // Uses the same layout as printGridHubRedux, so the HUB ERROR cells line up under the
       // shared header.
       output = output+"  "+fileName.substring(0,2)+":"      // file name of current data set
        +"     "+configCommOKstr + "        " + configCurrOKstr + "   "
        + "     "+configCommBadstr + "        " + configCurrBadstr + "       " + hubErrCONFIGstr +"      |"
        +"    "+iceBootCommOKstr + "       "  + iceBootCurrOKstr  + "       "
        +iceBootCommBadstr + "       "  + iceBootCurrBadstr + "       " + hubErrICEBOOTstr +"     |"
        +"   "+ oppErrstr + "\n";
      }
     }
    }
    // Adds one separator per group of four names, whether or not any of them matched.
    output = output+"-----------------|----------|----------|-----------|----------|----------|---------|----------|---------|----------|------\n";
   }
   // Blanks every "000" across the buffered rows, which clears zero counts and any count that
   // truncated to "000".
   System.out.println(output.replaceAll("000","   "));
  }


  /**
   * Prints a grid without hub columns. The COMBAD cells show each file's raw bad counts, with no
   * subtraction and no HubErrorII built. Ordering, number formatting and blanking match
   * printGridHubRedux, minus the two HUB ERROR cells.
   */
  public void printGridRedux()
  {
      String output = "";
      NumberFormat formatter = NumberFormat.getInstance();
      formatter.setMinimumIntegerDigits(2);
      formatter.setMaximumIntegerDigits(2);
      NumberFormat countFormatter = NumberFormat.getInstance();
      countFormatter.setMinimumIntegerDigits(3);
      countFormatter.setMaximumIntegerDigits(3);


      // The header is narrower than the hub grid's because it has no HUB ERROR columns.
      System.out.println("                          CONFIG                   |                  ICEBOOT");
      System.out.println("         COMMOK     COMMOK     COMBAD     COMMOK   |   COMMOK    COMMOK    COMBAD    COMMOK   |  OPERR");
      System.out.println("                    CURROK                CURBAD   |             CURROK              CURBAD   |");

      for (int i = 0; i < 8; i++)
      {
        for (int j = 0; j < 4; j++)
        {
          String fileName = formatter.format(10 * i + j) + ".dat";
          for (int k = 0; k < files.length; k++)
          {
            // Matching ignores case, so "01.DAT" gets a row as "01.dat" does.
            if (files[k].getName().equalsIgnoreCase(fileName))
            {
              // Takes the two-digit row label from the generated name, so "01.DAT" is labelled
              // "01".
              String prepend = "  " + fileName.substring(0, 2) + ":"; // file name of current data set

              OppErrorII oppError = new OppErrorII(files[k]);
              ConfigOKCounterII configOK = new ConfigOKCounterII(files[k]);
              ConfigBadCounterII configBad = new ConfigBadCounterII(files[k]);
              IceBootOKCounterII iceBootOK = new IceBootOKCounterII(files[k]);
              IceBootBadCounterII iceBootBad = new IceBootBadCounterII(files[k]);
              VoltageErrorII voltageError = new VoltageErrorII(files[k]);

              // three-digit counts, leading zeros blanked out
              String configCommOKstr = countFormatter.format(configOK.count());
              if (configCommOKstr.charAt(0) == '0' && configCommOKstr.charAt(1) == '0' && configCommOKstr.charAt(2) != '0') configCommOKstr = configCommOKstr.replaceFirst("00", "  ");
              if (configCommOKstr.charAt(0) == '0' && configCommOKstr.charAt(1) != '0') configCommOKstr = configCommOKstr.replaceFirst("0", " ");

              // CONFIG current cells use the (minC, maxC) bounds; swapping the pairs would change
              // which bounds each column applies.
              String configCurrOKstr = countFormatter.format(voltageError.currOKCommOKCONFIG(minC, maxC));
              if (configCurrOKstr.charAt(0) == '0' && configCurrOKstr.charAt(1) == '0' && configCurrOKstr.charAt(2) != '0') configCurrOKstr = configCurrOKstr.replaceFirst("00", "  ");
              if (configCurrOKstr.charAt(0) == '0' && configCurrOKstr.charAt(1) != '0') configCurrOKstr = configCurrOKstr.replaceFirst("0", " ");

              // Uses the raw bad count here, while the hub grids subtract the hub count.
              String configCommBadstr = countFormatter.format(configBad.count());
              if (configCommBadstr.charAt(0) == '0' && configCommBadstr.charAt(1) == '0' && configCommBadstr.charAt(2) != '0') configCommBadstr = configCommBadstr.replaceFirst("00", "  ");
              if (configCommBadstr.charAt(0) == '0' && configCommBadstr.charAt(1) != '0') configCommBadstr = configCommBadstr.replaceFirst("0", " ");

              String configCurrBadstr = countFormatter.format(voltageError.currBadCommOKCONFIG(minC, maxC));
              if (configCurrBadstr.charAt(0) == '0' && configCurrBadstr.charAt(1) == '0' && configCurrBadstr.charAt(2) != '0') configCurrBadstr = configCurrBadstr.replaceFirst("00", "  ");
              if (configCurrBadstr.charAt(0) == '0' && configCurrBadstr.charAt(1) != '0') configCurrBadstr = configCurrBadstr.replaceFirst("0", " ");

              String iceBootCommOKstr = countFormatter.format(iceBootOK.count());
              if (iceBootCommOKstr.charAt(0) == '0' && iceBootCommOKstr.charAt(1) == '0' && iceBootCommOKstr.charAt(2) != '0') iceBootCommOKstr = iceBootCommOKstr.replaceFirst("00", "  ");
              if (iceBootCommOKstr.charAt(0) == '0' && iceBootCommOKstr.charAt(1) != '0') iceBootCommOKstr = iceBootCommOKstr.replaceFirst("0", " ");

              // ICEBOOT current cells use the (minI, maxI) bounds.
              String iceBootCurrOKstr = countFormatter.format(voltageError.currOKCommGoodICE(minI, maxI));
              if (iceBootCurrOKstr.charAt(0) == '0' && iceBootCurrOKstr.charAt(1) == '0' && iceBootCurrOKstr.charAt(2) != '0') iceBootCurrOKstr = iceBootCurrOKstr.replaceFirst("00", "  ");
              if (iceBootCurrOKstr.charAt(0) == '0' && iceBootCurrOKstr.charAt(1) != '0') iceBootCurrOKstr = iceBootCurrOKstr.replaceFirst("0", " ");

              String iceBootCommBadstr = countFormatter.format(iceBootBad.count());
              if (iceBootCommBadstr.charAt(0) == '0' && iceBootCommBadstr.charAt(1) == '0' && iceBootCommBadstr.charAt(2) != '0') iceBootCommBadstr = iceBootCommBadstr.replaceFirst("00", "  ");
              if (iceBootCommBadstr.charAt(0) == '0' && iceBootCommBadstr.charAt(1) != '0') iceBootCommBadstr = iceBootCommBadstr.replaceFirst("0", " ");

              String iceBootCurrBadstr = countFormatter.format(voltageError.currBadCommOKICE(minI, maxI));
              if (iceBootCurrBadstr.charAt(0) == '0' && iceBootCurrBadstr.charAt(1) == '0' && iceBootCurrBadstr.charAt(2) != '0') iceBootCurrBadstr = iceBootCurrBadstr.replaceFirst("00", "  ");
              if (iceBootCurrBadstr.charAt(0) == '0' && iceBootCurrBadstr.charAt(1) != '0') iceBootCurrBadstr = iceBootCurrBadstr.replaceFirst("0", " ");

              String oppErrstr = countFormatter.format(oppError.count());
              if (oppErrstr.charAt(0) == '0' && oppErrstr.charAt(1) == '0' && oppErrstr.charAt(2) != '0') oppErrstr = oppErrstr.replaceFirst("00", "  ");
              if (oppErrstr.charAt(0) == '0' && oppErrstr.charAt(1) != '0') oppErrstr = oppErrstr.replaceFirst("0", " ");

              // The row closes each section with "     |" instead of a hub cell, so the cells line
              // up under the narrower header.
              output = output + prepend
               + "     " + configCommOKstr + "        " + configCurrOKstr + "   "
               + "     " + configCommBadstr + "        " + configCurrBadstr + "     |"
               + "    " + iceBootCommOKstr + "       " + iceBootCurrOKstr + "       "
               + iceBootCommBadstr + "       " + iceBootCurrBadstr + "     |"
               + "   " + oppErrstr+"\n";
            }
          }

        }

          // This separator is shorter than the hub grid's to match the narrower rows, and it is
          // appended once per i even when no file in the group matched.
          output =  output+"-----------------|----------|----------|-----------|----------|----------|--------|-----------|--------\n";

      }
      // Blanks zero counts across the whole buffer; no "000" can span fields, since cells are
      // separated by spaces.
      System.out.println(output.replaceAll("000","   "));
  }


  /**
   * Same as printGridRedux, without hub columns or subtraction, but the current columns come from
   * VoltageErrorSouthII.
   */
  public void printGridReduxSouth(){
   String output = "";

   NumberFormat formatter = NumberFormat.getInstance();
   formatter.setMinimumIntegerDigits(2);
   formatter.setMaximumIntegerDigits(2);
   NumberFormat countFormatter = NumberFormat.getInstance();
   countFormatter.setMinimumIntegerDigits(3);
   countFormatter.setMaximumIntegerDigits(3);

   System.out.println("                          CONFIG                   |                  ICEBOOT");
   System.out.println("         COMMOK     COMMOK     COMBAD     COMMOK   |   COMMOK    COMMOK    COMBAD    COMMOK   |  OPERR");
   System.out.println("                    CURROK                CURBAD   |             CURROK              CURBAD   |");



  for (int i = 0;i < 8;i++){
   for (int j = 0;j < 4; j++)
    {
    String fileName = formatter.format(10*i+j)+".dat";
     for (int k = 0;k < files.length; k++)
      {
      if (files[k].getName().equalsIgnoreCase(fileName))
       {
        // Takes the two-digit row label from the generated name rather than from the file's own
        // name.
        String prepend = "  "+fileName.substring(0,2)+":";              // file name of current data set

       OppErrorII oppError = new OppErrorII(files[k]);
       ConfigOKCounterII configOK = new ConfigOKCounterII(files[k]);
       ConfigBadCounterII configBad = new ConfigBadCounterII(files[k]);
       IceBootOKCounterII iceBootOK = new IceBootOKCounterII(files[k]);
       IceBootBadCounterII iceBootBad = new IceBootBadCounterII(files[k]);
       VoltageErrorSouthII voltageError = new VoltageErrorSouthII(files[k]);

       // three-digit counts, leading zeros blanked out
       String configCommOKstr = countFormatter.format(configOK.count());
       if (configCommOKstr.charAt(0)=='0'&&configCommOKstr.charAt(1)=='0'&&configCommOKstr.charAt(2)!='0') configCommOKstr = configCommOKstr.replaceFirst("00","  ");
       if (configCommOKstr.charAt(0)=='0'&&configCommOKstr.charAt(1)!='0') configCommOKstr = configCommOKstr.replaceFirst("0"," ");

       String configCurrOKstr = countFormatter.format(voltageError.currOKCommOKCONFIG(minC,maxC));
       if (configCurrOKstr.charAt(0)=='0'&&configCurrOKstr.charAt(1)=='0'&&configCurrOKstr.charAt(2)!='0') configCurrOKstr = configCurrOKstr.replaceFirst("00","  ");
       if (configCurrOKstr.charAt(0)=='0'&&configCurrOKstr.charAt(1)!='0') configCurrOKstr = configCurrOKstr.replaceFirst("0"," ");

       // Uses the raw bad count with no hub subtraction, so a value below zero cannot arise from
       // this step.
       String configCommBadstr = countFormatter.format(configBad.count());
       if (configCommBadstr.charAt(0)=='0'&&configCommBadstr.charAt(1)=='0'&&configCommBadstr.charAt(2)!='0') configCommBadstr = configCommBadstr.replaceFirst("00","  ");
       if (configCommBadstr.charAt(0)=='0'&&configCommBadstr.charAt(1)!='0') configCommBadstr = configCommBadstr.replaceFirst("0"," ");

       String configCurrBadstr = countFormatter.format(voltageError.currBadCommOKCONFIG(minC,maxC));
       if (configCurrBadstr.charAt(0)=='0'&&configCurrBadstr.charAt(1)=='0'&&configCurrBadstr.charAt(2)!='0') configCurrBadstr = configCurrBadstr.replaceFirst("00","  ");
       if (configCurrBadstr.charAt(0)=='0'&&configCurrBadstr.charAt(1)!='0') configCurrBadstr = configCurrBadstr.replaceFirst("0"," ");

       String iceBootCommOKstr = countFormatter.format(iceBootOK.count());
       if (iceBootCommOKstr.charAt(0)=='0'&&iceBootCommOKstr.charAt(1)=='0'&&iceBootCommOKstr.charAt(2)!='0') iceBootCommOKstr = iceBootCommOKstr.replaceFirst("00","  ");
       if (iceBootCommOKstr.charAt(0)=='0'&&iceBootCommOKstr.charAt(1)!='0') iceBootCommOKstr = iceBootCommOKstr.replaceFirst("0"," ");

       String iceBootCurrOKstr = countFormatter.format(voltageError.currOKCommGoodICE(minI,maxI));
       if (iceBootCurrOKstr.charAt(0)=='0'&&iceBootCurrOKstr.charAt(1)=='0'&&iceBootCurrOKstr.charAt(2)!='0') iceBootCurrOKstr = iceBootCurrOKstr.replaceFirst("00","  ");
       if (iceBootCurrOKstr.charAt(0)=='0'&&iceBootCurrOKstr.charAt(1)!='0') iceBootCurrOKstr = iceBootCurrOKstr.replaceFirst("0"," ");

       String iceBootCommBadstr = countFormatter.format(iceBootBad.count());
       if (iceBootCommBadstr.charAt(0)=='0'&&iceBootCommBadstr.charAt(1)=='0'&&iceBootCommBadstr.charAt(2)!='0') iceBootCommBadstr = iceBootCommBadstr.replaceFirst("00","  ");
       if (iceBootCommBadstr.charAt(0)=='0'&&iceBootCommBadstr.charAt(1)!='0') iceBootCommBadstr = iceBootCommBadstr.replaceFirst("0"," ");

       String iceBootCurrBadstr = countFormatter.format(voltageError.currBadCommOKICE(minI,maxI));
       if (iceBootCurrBadstr.charAt(0)=='0'&&iceBootCurrBadstr.charAt(1)=='0'&&iceBootCurrBadstr.charAt(2)!='0') iceBootCurrBadstr = iceBootCurrBadstr.replaceFirst("00","  ");
       if (iceBootCurrBadstr.charAt(0)=='0'&&iceBootCurrBadstr.charAt(1)!='0') iceBootCurrBadstr = iceBootCurrBadstr.replaceFirst("0"," ");

       String oppErrstr = countFormatter.format(oppError.count());
       if (oppErrstr.charAt(0)=='0'&&oppErrstr.charAt(1)=='0'&&oppErrstr.charAt(2)!='0') oppErrstr = oppErrstr.replaceFirst("00","  ");
       if (oppErrstr.charAt(0)=='0'&&oppErrstr.charAt(1)!='0') oppErrstr = oppErrstr.replaceFirst("0"," ");

       // Uses the same cell order and spacing as printGridRedux, so both outputs share one header
       // shape.
       output = output + prepend
          +"     "+configCommOKstr + "        " + configCurrOKstr + "   "
          + "     "+configCommBadstr + "        " + configCurrBadstr + "     |"
          +"    "+iceBootCommOKstr + "       "  + iceBootCurrOKstr  + "       "
          +iceBootCommBadstr + "       "  + iceBootCurrBadstr + "     |"
          +"   "+ oppErrstr + "\n";
         }
        }

       }

        // Adds one separator per group of four names, eight in all.
        output =  output+"-----------------|----------|----------|-----------|----------|----------|--------|-----------|--------\n";

    }
   // Prints the buffered rows with every "000" replaced by three spaces.
   System.out.println(output.replaceAll("000","   "));
  }

}
