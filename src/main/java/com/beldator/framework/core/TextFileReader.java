/*
 * Reads a libGDX file into a list of its lines without line terminators, and closes the reader
 * whether reading succeeds or fails.
 */
package com.beldator.framework.core;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TextFileReader {

    public List readLines(FileHandle fileHandle) throws IOException {
        BufferedReader bufferedReader = null;
        List<String> list = new ArrayList();
        try {
            bufferedReader = new BufferedReader(fileHandle.reader());
            while (true) {
                String line;
                // The loop ends when readLine returns null at end of file; an empty file gives an
                // empty list.
                if ((line = bufferedReader.readLine()) != null) {
                    list.add(line);
                    continue;
                }
                bufferedReader.close();
                return list;
            }
        } catch (Exception e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {}
            }
            // The first exception is rethrown after closing; a failure during close is dropped so
            // it cannot hide that exception.
            throw e;
        }
    }
}
