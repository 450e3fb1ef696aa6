package common

/** Receiver of emptyScopeBlock (marker: the block does nothing). */
interface ScopeBuilder
