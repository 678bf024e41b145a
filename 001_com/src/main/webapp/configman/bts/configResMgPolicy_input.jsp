<%@ include file="/common/head.jspf" %>
<%-- ConfigResMgPolicyAction "input": what the action holds, and a form for configResMgPolicy.action. --%>
<html>
<head><title>Config Res Mg Policy</title></head>
<body>
<h2>Config Res Mg Policy</h2>
<ww:iterator value="fieldErrors"><p><ww:property value="key"/>: <ww:property value="value"/></p></ww:iterator>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>conf</td><td><ww:property value="conf"/></td></tr>
  <tr><td>dlMasks</td><td><ww:set name="rows" value="dlMasks"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>ulMasks</td><td><ww:set name="rows" value="ulMasks"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>bwClassValStrs</td><td><ww:set name="rows" value="bwClassValStrs"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configResMgPolicy.action" method="post">
<input type="hidden" name="conf.ulmodulationmask_gui" value="<ww:property value="conf.ulmodulationmask_gui"/>"/>
<input type="hidden" name="conf.dlmodulationmask_gui" value="<ww:property value="conf.dlmodulationmask_gui"/>"/>
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.sustainedulbwperuser" value="<ww:property value="conf.sustainedulbwperuser"/>"/>
<input type="hidden" name="conf.reservedpowerforpc" value="<ww:property value="conf.reservedpowerforpc"/>"/>
<input type="hidden" name="conf.pcrange" value="<ww:property value="conf.pcrange"/>"/>
<input type="hidden" name="conf.maxdlpowerperuser" value="<ww:property value="conf.maxdlpowerperuser"/>"/>
<input type="hidden" name="conf.ulmodulationmask" value="<ww:property value="conf.ulmodulationmask"/>"/>
<input type="hidden" name="conf.dlmodulationmask" value="<ww:property value="conf.dlmodulationmask"/>"/>
<input type="hidden" name="conf.reservedtchforaccess" value="<ww:property value="conf.reservedtchforaccess"/>"/>
<input type="hidden" name="conf.bandwidthrequestinterval" value="<ww:property value="conf.bandwidthrequestinterval"/>"/>
<input type="hidden" name="conf.sustaineddlbwperuser" value="<ww:property value="conf.sustaineddlbwperuser"/>"/>
<input type="hidden" name="conf.reassignmentstepsize" value="<ww:property value="conf.reassignmentstepsize"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.sessionreleasethreshold" value="<ww:property value="conf.sessionreleasethreshold"/>"/>
<input type="hidden" name="conf.maxsimultaneoususer" value="<ww:property value="conf.maxsimultaneoususer"/>"/>
<input type="hidden" name="conf.sustainedminulsignalstrength" value="<ww:property value="conf.sustainedminulsignalstrength"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
