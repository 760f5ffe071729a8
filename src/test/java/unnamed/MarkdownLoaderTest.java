/*
 * Runs MarkdownLoader's filtered and plain loads with a parser that returns a document without
 * blocks. Each load writes its result into the same Compose state. The filtered load must clear
 * that state to null, while the plain load stores the document itself.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** MarkdownLoader's two loads over FolderChatUi.loadMarkdownDocument: only the filtered one drops a document without blocks. */
public class MarkdownLoaderTest {
    @Test
    public void theFilteredLoadDropsAnEmptyDocumentThatThePlainOneKeeps() throws InterruptedException {
        MarkdownDocumentFfi empty = new MarkdownDocumentFfi(List.of(), false, new byte[0]);
        // The parser is a suspend function seen from Java, taking text and a continuation. It
        // returns the document at once, without suspending.
        Function2<String, Object, Object> parse = (text, continuation) -> empty;
        // The sink starts holding the empty document, so the null read after the filtered load can
        // only come from that load.
        MutableState<MarkdownDocumentFfi> sink = SnapshotStateKt.mutableStateOf(empty, SnapshotStateKt.structuralEqualityPolicy());
        MarkdownLoader loader = new MarkdownLoader();

        // The loads are suspend functions, so runBlocking supplies the scope and continuation they
        // need.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.loadFiltered("", scope, parse, sink, c));
        assertNull(sink.getValue());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.loadPlain("", scope, parse, sink, c));
        assertSame(empty, sink.getValue());
    }
}
