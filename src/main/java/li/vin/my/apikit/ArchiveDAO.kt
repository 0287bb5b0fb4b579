/*
 * Stores entities of type T as Gson JSON files, one file per id, under
 * context.filesDir/persistentPath, using the platform default charset. create writes and read
 * parses a file using persistentType, while delete removes it, update is delete followed by
 * create, and findAll reads every regular file in the directory. Failures are logged and reported
 * as false, null or a shorter list instead of being thrown.
 */
package li.vin.my.apikit

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.Charset

class ArchiveDAO<T>(private val context: Context, private val persistentType: Type, private val persistentPath: String) {

    private val gson = Gson()

    fun create(id: String, entity: T): Boolean {
        var writer: BufferedWriter? = null
        try {
            val dataFile = File(context.filesDir, persistentPath + "/" + id)
            // Creates the directory path on first write; an id containing "/" produces nested
            // subdirectories.
            dataFile.parentFile.mkdirs()
            // FileOutputStream truncates an existing file, so create also overwrites.
            writer = BufferedWriter(OutputStreamWriter(FileOutputStream(dataFile), Charset.defaultCharset()))
            gson.toJson(entity, writer)
            // The finally block closes the writer, which flushes the buffered JSON to disk; an
            // IOException from close is ignored.
            return true
        } catch (e: NullPointerException) {
            Log.d("<><>", e.message ?: "")
            return false
        } catch (e: IOException) {
            Log.d("<><>", e.message ?: "")
            return false
        } finally {
            try {
                writer?.close()
            } catch (e: IOException) {

            }

        }
    }

    fun read(id: String): T? {
        var input: BufferedReader? = null
        try {
            val dataFile = File(context.filesDir, persistentPath + "/" + id)
            input = BufferedReader(InputStreamReader(FileInputStream(dataFile), Charset.defaultCharset()))
            // persistentType supplies the concrete T that Gson needs, because the generic type is
            // erased at runtime.
            return gson.fromJson(input, persistentType)
        } catch (e: NullPointerException) {
            Log.d("<><>", e.message ?: "")
            return null
        } catch (e: IOException) {
            Log.d("<><>", e.message ?: "")
            return null
        } catch (e: Exception) {
            Log.d("<><>", e.message ?: "")
            return null
        } finally {
            try {
                input?.close()
            } catch (e: IOException) {
                Log.d("<><>", e.message ?: "")
            }

        }
    }

    fun delete(id: String): Boolean {
        try {
            val targetFile = File(context.filesDir, persistentPath + "/" + id)
            // Returns false when the file does not exist.
            return targetFile.delete()
        } catch (e: NullPointerException) {
            Log.d("<><>", e.message ?: "")
            return false
        }
    }

    fun update(id: String, entity: T): Boolean {
        // The delete result is ignored, so update also works for an id that has never been stored.
        delete(id)
        return create(id, entity)
    }

    fun findAll(): List<T> {
        val entityList = ArrayList<T>()
        try {
            val parentDirectory = File(context.filesDir, persistentPath)
            // listFiles returns null if the directory is missing; iterating it throws the
            // NullPointerException caught below, giving an empty list.
            val fileList = parentDirectory.listFiles()
            for (file in fileList) {
                if (file.isFile) {
                    val name = file.name
                    val entity = read(name)
                    // A file that reads as null throws here and ends the loop, so only the
                    // entities gathered before it are returned.
                    entityList.add(entity!!)
                }
            }
        } catch (e: NullPointerException) {
            Log.d("<><>", e.message ?: "")
        }

        return entityList
    }
}
