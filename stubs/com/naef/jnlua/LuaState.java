// Stand-in for JNLua's native Lua state, the type that JavaFunction and LuaValueProxy use.
// The native Lua engine is not rebuilt: a plain class.
package com.naef.jnlua;

public class LuaState {
}
