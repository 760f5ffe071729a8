/*
 * Builds a plain-text table that starts with a fixed header and adds one row for each element of
 * workSpecs, in the list's iteration order. Each row joins the spec's own fields with a
 * run-attempt value looked up in db and two name lists looked up in schedulers and evdisp. Every
 * lookup goes through eo9.O with that holder's a field, the flags true and false, and a query
 * object. An empty list yields only the header.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class DiagnosticsFormatter {

   public static final String TAG = o95.f("DiagnosticsWrkr");


   public static final String buildDiagnostics(qca schedulers,
      ida evdisp,
      qy8 db,
      List workSpecs) {
      StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");


      Iterator i = workSpecs.iterator();
      while (i.hasNext()) {
         zca spec = (zca) i.next();
         fca specId;
         specId = mi9.b(spec);
         String id = spec.a;
         String workSpecId = specId.a;
         int generation;
         generation = specId.b;
         oy8 record;
         // The record is found by the id and generation that mi9.b derives from the spec. When no
         // record exists, runAttemptCount stays null and the row shows the text "null".
         record = (oy8) eo9.O(
            db.a,
            true,
            false,
            new WorkSpecQuery(workSpecId, generation)
         );
         Integer runAttemptCount = null;
         if (record != null) {
            runAttemptCount = record.c;
         }


         // Both name lookups use the spec's own id rather than workSpecId. They differ only in the
         // holder and in the byte passed to NameQuery.
         String schedulerNames = wk1.G0((List) eo9.O(
            schedulers.a,
            true,
            false,
            new NameQuery(id, (byte) 5)
         ),
         ",",
         null,
         null,
         null,
         62);
         String evdispNames = wk1.G0((List) eo9.O(
            evdisp.a,
            true,
            false,
            new NameQuery(id, (byte) 14)
         ),
         ",",
         null,
         null,
         null,
         62);

         // Each row begins with the text Formatter2 builds from a newline, the id and "\t ".
         // spec.c, the run-attempt value, the state name and both name strings follow, each after
         // "\t ", and a closing tab ends the row.
         sb.append(Formatter2.format("\n", id, "\t ")).append(
                        spec.c
                     ).append("\t ").append(
                        runAttemptCount
                     ).append("\t ").append(
                        spec.b.name()
                     ).append("\t ").append(
                        schedulerNames
                     ).append("\t ").append(
                        evdispNames
                     ).append('\t');
      }

         return sb.toString();
   }
}
