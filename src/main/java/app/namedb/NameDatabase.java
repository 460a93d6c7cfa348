/*
 * Gives access to a bundled SQLite file of names, characters and surnames. openDatabase must run
 * first: on first use it joins seven asset parts into one file under DB_PATH, opens it, and stores
 * the handle that every query method reads. Each query builds a column list and a selection, turns
 * the cursor into records or a single value, and closes the cursor before returning.
 */
package app.namedb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class NameDatabase {
	 public static final String DB_PATH = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/com.example.timb";
	private SQLiteDatabase database;
	private SQLiteDatabase myDatabase;
	private Context context;
	/**
	 * Chunk size for each asset read; a part larger than this is copied over several loop turns.
	 */
	private final int BUFFER_SIZE = 400000;

	public NameDatabase(Context context) {
		this.context = context;
	}

	/**
	 * Maps every cursor row, in cursor order, to a NameRecord. The id comes from column 0, so
	 * callers must list ID first, and an empty result gives null rather than an empty array.
	 */
	private NameRecord[] toNameRecords(Cursor cusor) {
		int number = cusor.getCount();
		if (number == 0 || !cusor.moveToFirst()) {
			return null;
		}

		NameRecord[] nameRecords = new NameRecord[number];
		for (int i = 0; i < number; i++) {
			nameRecords[i] = new NameRecord();
			nameRecords[i].id = cusor.getInt(0);
			nameRecords[i].chineseName = cusor.getString(cusor.getColumnIndex("namechr"));
			nameRecords[i].traditionalName = cusor.getString(cusor.getColumnIndex("fantizi"));
			nameRecords[i].pinyin = cusor.getString(cusor.getColumnIndex("pinyin"));
			nameRecords[i].strokes = cusor.getInt(cusor.getColumnIndex("strokes"));
			nameRecords[i].fnOrLn = cusor.getString(cusor.getColumnIndex("fnORln"));
			nameRecords[i].sex = cusor.getString(cusor.getColumnIndex("sex"));
			nameRecords[i].xiong = cusor.getString(cusor.getColumnIndex("xiong"));
			nameRecords[i].wuxing = cusor.getString(cusor.getColumnIndex("wuxing"));
			nameRecords[i].meaning = cusor.getString(cusor.getColumnIndex("meaning"));
			nameRecords[i].point = cusor.getInt(cusor.getColumnIndex("point"));

			cusor.moveToNext();
		}
		return nameRecords;
	}

	/**
	 * Same pattern for the character table: the id comes from column 0, and the result is null
	 * when no rows match.
	 */
	public CharRecord[] toCharRecords(Cursor cusor) {
		int number = cusor.getCount();
		if (number == 0 || !cusor.moveToFirst()) {
			return null;
		}
		cusor.moveToFirst();
		CharRecord[] records = new CharRecord[number];
			for (int i = 0; i < number; i++) {
		records[i] = new CharRecord();
				records[i].id = cusor.getInt(0);
				records[i].zi = cusor.getString(cusor.getColumnIndex("zi"));
				records[i].py = cusor.getString(cusor.getColumnIndex("py"));
				records[i].wubi = cusor.getString(cusor.getColumnIndex("wubi"));
				records[i].bushou = cusor.getString(cusor.getColumnIndex("bushou"));
				records[i].bihua = cusor.getInt(cusor.getColumnIndex("bihua"));
				records[i].pinyin = cusor.getString(cusor.getColumnIndex("pinyin"));
				records[i].jijie = cusor.getString(cusor.getColumnIndex("jijie"));
				records[i].xiangjie = cusor.getString(cusor.getColumnIndex("xiangjie"));
				
				cusor.moveToNext();
			}
		return records;
	}

	
	/**
	 * Builds the file only when outputPath does not exist yet; an existing file is opened as is.
	 * Returns null when an IOException is caught, and a failed copy leaves no file behind.
	 */
	private SQLiteDatabase copyAssetsAndOpen(String outputPath)
		{SQLiteDatabase opened = null;
			try {
			File f = new File(outputPath);
			int length;
			if (!f.exists()) {
				// the database ships split into the assets name.1 to name.7
				try (FileOutputStream output = new FileOutputStream(outputPath)) {
				// Parts are appended in order 1 to 7, so the file is their exact concatenation;
				// each part stream is closed after copying.
				for(int j=1; j<8;j++){
					try (InputStream inputStream = context.getAssets().open(
							"name."+j)) {
					byte[] buffer = new byte[BUFFER_SIZE];
					while ((length = inputStream.read(buffer)) > 0) {
						output.write(buffer, 0, length);
					}
					
						output.flush();
					}
				}
				} catch (IOException e) {
					// a part copy must not be opened as the database on a later start
					f.delete();
					// Rethrown to the outer handler below, which logs it and leaves opened null.
					throw e;
				}
			}

			// Reached both after a fresh copy and when the file already existed; the handle is
			// kept in myDatabase as well as returned.
			myDatabase = SQLiteDatabase.openOrCreateDatabase(outputPath, null);
			opened = myDatabase;
		} catch (FileNotFoundException e) {
			// An asset or output path that cannot be opened lands here, ahead of the general
			// IOException case.
			Log.e("Database", "File not found");
			e.printStackTrace();
		} catch (IOException e) {
			Log.e("Database", "IO exception");
			e.printStackTrace();
		}
		return opened;
	}

	public void openDatabase() {
		
		String outputPath = DB_PATH + "/" + "name.db";
		// database stays null if the copy or open failed, and the query methods then fail on their
		// first call.
		database = copyAssetsAndOpen(outputPath);
	}

	/*
	 * @param strokes the stokes
	 * 
	 * @return the names whose stokes = strokes
	 */
	public NameRecord[] getNamesByStrokes(int strokes) {
		NameRecord[] rets;
		String[] columns = { "ID", "namechr", "fantizi",
				"pinyin", "strokes", "fnORln", "sex",
				"xiong", "wuxing", "meaning",
				"point" };
// strokes is an int, so appending it adds only digits; only rows with point above 50 are returned,
// or null when none match.
String selection01 = " point >50 AND strokes=" + strokes;

		String[] selectionArgs = null;

		Cursor cursor = database.query("name", columns, selection01, selectionArgs,
				null, null, null);

		rets = toNameRecords(cursor);
		cursor.close();

		return rets;
	}

	public int getStrokesByName(String chr) {
		int strokes = 0;
		String[] columns = { "ID", "namechr", "fantizi",
				"pinyin", "strokes", "fnORln", "sex",
				"xiong", "wuxing", "meaning",
				"point" };
		String selection01 = "namechr=?";

		String[] selectionArgs = { chr };

		Cursor cursor = database.query("name", columns, selection01, selectionArgs,
				null, null, null);

		// A missing name yields 0; with several matches, the first row's strokes is used.
		if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
			strokes = 0;
		} else {
			strokes = cursor.getInt(cursor.getColumnIndex("strokes"));
		}
		cursor.close();

		return strokes;
	}

	/*
	 * @return the names whose stokes = strokes and wuxing = wuxing
	 */
	public NameRecord[] getNamesByStrokesAndElement(int strokes, String wuxing) {
		NameRecord[] rets;
		String[] columns = { "ID", "namechr", "fantizi",
				"pinyin", "strokes", "fnORln", "sex",
				"xiong", "wuxing", "meaning",
				"point" };
		String selection01 = "wuxing=?" + "AND strokes=" + strokes;
		// wuxing goes in as a bound argument, while strokes is appended as digits.
		String[] selectionArgs = { wuxing };

		Cursor cursor = database.query("name", columns, selection01, selectionArgs,
				null, null, null);
		rets = toNameRecords(cursor);
		cursor.close();
		return rets;
	}

	public NameRecord getNameRecord(String chineseName) {
		NameRecord ret;
		String selection01 = "namechr=?";
		String[] columns = { "ID", "namechr", "fantizi",
				"pinyin", "strokes", "fnORln", "sex",
				"xiong", "wuxing", "meaning",
				"point" };
		String[] selectionArgs = { chineseName };
		Cursor cursor = database.query("name", columns, selection01, selectionArgs,
				null, null, null);
		// Expects at least one match: with none, toNameRecords returns null and indexing it throws
		// NullPointerException; with several, the first is kept.
		ret = toNameRecords(cursor)[0];
		cursor.close();
		return ret;
	}
	public CharRecord getCharRecord(String chineseName) {
		CharRecord ret;
		String selection01 = "zi" + "=?";
		String[] columns = { "id", "zi", "py",
				               "wubi", "bushou", "bihua ",
				               "pinyin", "jijie", "xiangjie"};
		String[] selectionArgs = { chineseName };
		Cursor cursor = database.query("zi", columns, selection01, selectionArgs,
				null, null, null);
		// Same rule as getNameRecord: the character must exist in the zi table.
		ret = toCharRecords(cursor)[0];
		cursor.close();
		return ret;
	}
	public String getSurnameIntro(String surname) {
		String ret = "";
		String selection01 = "xing" + "=?";
		String[] columns = { "id", "xing", "intro"};
		// The bound argument is the surname with one trailing space, so it matches only rows
		// stored in that form; when no row matches, a fixed message is returned instead of null.
		String[] selectionArgs = { surname+" "};
		Cursor cursor = database.query("xing", columns, selection01, selectionArgs,
				null, null, null);
		if (cursor.getCount() == 0 || !cursor.moveToFirst()){ ret = "没有这个姓的解释！";}
		else{ret = cursor.getString(cursor.getColumnIndex("intro"));}
		cursor.close();
		return ret;
	}
}
