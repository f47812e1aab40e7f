package model.load;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file as the data type a loader hands on, and closes that data.
 */
public interface ResourceFetcher {
   Class getDataClass();

   /**
    * Throws FileNotFoundException when the file cannot be opened.
    */
   Object openStream(File file) throws FileNotFoundException;

   void close(Object data) throws IOException;
}
