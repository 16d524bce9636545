/*
 * Filters a text file line by line, dropping each line that contains any word from a second file,
 * and joins the kept lines with newlines. The whole word list is read first, then the target file
 * is scanned against it.
 */
package jp.mk.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class Regrep {

	public static void main(String[] args) {
		try {
			// The first argument is the file to filter, the second the word list.
			String ret = regrep(args[0], args[1]);
			System.out.println(ret);
		} catch (IOException e) {
			System.out.println("ファイルの指定が正しくありません。");
		}
	}

	public static String regrep(String filePath, String excludeWordListFilePath) throws IOException {

		FileReader fr = new FileReader(excludeWordListFilePath);
		BufferedReader br = new BufferedReader(fr);
		ArrayList<String> excludeWordList = new ArrayList<String>();
		while(br.ready()) {
			// An empty line in the list is no word.
			String word = br.readLine();
			if(word.length() > 0) {
				excludeWordList.add(word);
			}
		}
		br.close();
		fr.close();

		StringBuilder sb = new StringBuilder();
		fr = new FileReader(filePath);
		br = new BufferedReader(fr);
		int keptCount = 0;

		while(br.ready()) {

			boolean isFind = false;

			String line = br.readLine();
			// Plain substring match that stops at the first hit; with an empty list no line is
			// dropped.
			for(String exclude : excludeWordList) {
				if(line.indexOf(exclude) != -1) {
					isFind = true;
					break;
				}
			}
			if(isFind) {
				continue;
			}
			// A newline goes only before the second and later kept lines, so kept "a" and "b" give
			// "a\nb" with no trailing newline.
			if(keptCount++ > 0) {
				sb.append("\n");
			}
			sb.append(line);
		}
		br.close();
		fr.close();

		return sb.toString();
	}
}
