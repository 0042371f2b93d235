// Stand-in for the Corona engine's runtime, the type that CoronaRuntimeTask and
// CoronaRuntimeWillLoadMainListener take. The engine itself is not rebuilt: a plain class.
package com.ansca.corona;

public class CoronaRuntime {
}
