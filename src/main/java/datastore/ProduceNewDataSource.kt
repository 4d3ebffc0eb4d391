/*
 * Adapts a plain function to e_2 by forwarding each call of a to it.
 */
package datastore

import n4.d_2
import n4.e_2

class ProduceNewDataSource(private val produceNewData: (d_2) -> Any?) : e_2<d_2, Any?> {

    override suspend fun a(d: d_2): Any? {
        return produceNewData.invoke(d)
    }
}
