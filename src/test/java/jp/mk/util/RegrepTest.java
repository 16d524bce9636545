package jp.mk.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RegrepTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String run(String target, String words) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			Regrep.main(new String[] {target, words});
		} finally {
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}

	private String file(String text) throws Exception {
		File f = folder.newFile();
		FileWriter w = new FileWriter(f);
		w.write(text);
		w.close();
		return f.getPath();
	}

	@Test
	public void dropsLinesHoldingAnExcludeWord() throws Exception {
		String target = file("keep one\nsecret here\n\nxERRORx\nSecret kept\nend\n");
		assertEquals("keep one\n\nSecret kept\nend" + System.lineSeparator(), run(target, file("secret\n\nERROR\n")));
	}

	@Test
	public void unreadablePathPrintsTheMessage() throws Exception {
		String missing = new File(folder.getRoot(), "missing.txt").getPath();
		assertEquals("ファイルの指定が正しくありません。" + System.lineSeparator(), run(missing, file("a\n")));
	}
}
