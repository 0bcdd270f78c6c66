/*
 * Lazily yields seed() and then step() applied to each previous value, stopping at the first null;
 * each iterator keeps its own state and cached value, so every iteration restarts from seed.
 */
package app.sequence

class GeneratorSequence<T : Any>(val seed: () -> T?, val step: (T) -> T?) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        //-2：尚未取初始值；-1：需要计算下一个值；0：序列已结束；1：下一个值已缓存
        private var state = -2
        private var value: T? = null

        private fun advance() {
            value = when (state) {
                -2 -> seed()
                else -> step(value!!)
            }
            // Once state is 0 it never changes again, so every later hasNext keeps returning false
            // and every later next throws.
            state = if (value == null) 0 else 1
        }
        //状态小于0时还没有计算下一个值，先计算再判断
        override fun hasNext(): Boolean {
            if (state < 0) {
                //状态-2或-1表示下一个值还没准备好，那就advance
                advance()
            }
            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                advance()
            }
            //如果产生了空值
            if (state == 0) {
                throw NoSuchElementException()
            }
            val result = value as T
            state = -1
            return result
        }
    }
}
