<%@ include file="/common/head.jspf" %>
<%-- GetAllTemplateListAction's "success": the configuration templates matching the query form (name, NE types
     of getAllNeType, antenna types 0 and 1 of text table addneframe), in templates (id, name, NE type, BTS id, antenna type, NE type id), each
     row with a radio templateId to open its parameters with getTemplateParams.action, a link to its
     Get BTS page and change form (getBTS.action) and a link that applies it to its stations (syncTemplate.action); below it the form adding a template, a BTS add
     (addBTS.action with BTS id -1 under the templates' submap 100000003), which the licence check decides;
     the links to the other pages. --%>
<html>
<head><title>Template List</title></head>
<body>
<h2>Template List</h2>
<ww:action name="'getAllNeType'" namespace="'/system/bts'" id="neTypeList"/>
<form action="<%= request.getContextPath() %>/system/template/getAllTemplateList.action" method="post">
<table>
  <tr><td>Name</td><td><input type="text" name="name" value="<ww:property value="name"/>"/></td></tr>
  <tr><td>NE type</td><td><ww:iterator value="#neTypeList.neTypes"><input type="checkbox" name="type" value="<ww:property value="ID"/>"/><ww:property value="name"/> </ww:iterator></td></tr>
  <tr><td>Antenna type</td><td><ww:iterator value="{0, 1}"><input type="checkbox" name="antenna" value="<ww:property/>"/><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('addneframe', 'antennatype_' + top)"/> </ww:iterator></td></tr>
</table>
<input type="submit" value="Query"/>
</form>
<form action="<%= request.getContextPath() %>/system/template/getTemplateParams.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>Name</th><th>NE type (cn)</th><th>NE type</th><th>BTS id</th><th>Antenna type</th><th>NE type id</th><th></th></tr>
<ww:iterator value="templates" status="row">
  <tr><td><input type="radio" name="templateId" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator>
    <td><a href="<%= request.getContextPath() %>/system/bts/getBTS.action?bts.id=<ww:property value="top[0]"/>">Get BTS</a>
      <a href="<%= request.getContextPath() %>/system/template/syncTemplate.action?bts.id=<ww:property value="top[0]"/>">Apply to its stations</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Template parameters"/>
</form>
<h3>Add Template</h3>
<form action="<%= request.getContextPath() %>/system/bts/addBTS.action" method="post">
<input type="hidden" name="btsId" value="-1"/>
<input type="hidden" name="parentKey" value="100000003"/>
<input type="hidden" name="templateID" value="0"/>
<input type="hidden" name="parentNeid" value="0"/>
<input type="hidden" name="areaID" value="0"/>
<table>
  <tr><td>Name</td><td><input type="text" name="bts.name"/></td></tr>
  <tr><td>NE type</td><td><select name="bts.type"><ww:iterator value="#neTypeList.neTypes"><option value="<ww:property value="ID"/>"><ww:property value="name"/></option></ww:iterator></select></td></tr>
  <tr><td>Start mode</td><td><input type="text" name="btsStart" value="0"/></td></tr>
  <tr><td>Network id</td><td><input type="text" name="neID" value="1"/></td></tr>
  <tr><td>SAG id</td><td><input type="text" name="sagID" value="1"/></td></tr>
  <tr><td>BTS signalling point code</td><td><input type="text" name="BTSCode" value="0"/></td></tr>
  <tr><td>SAG signalling point code</td><td><input type="text" name="SAGCode" value="0"/></td></tr>
  <tr><td>SAG signalling IP</td><td><input type="text" name="sagSignalIP" value="0.0.0.0"/></td></tr>
  <tr><td>Signalling Rx port</td><td><input type="text" name="singalRxPort" value="0"/></td></tr>
  <tr><td>Signalling Tx port</td><td><input type="text" name="singalTxPort" value="0"/></td></tr>
  <tr><td>SAG voice IP</td><td><input type="text" name="sagSoundIP" value="0.0.0.0"/></td></tr>
  <tr><td>Voice Rx port</td><td><input type="text" name="voiceRxPort" value="0"/></td></tr>
  <tr><td>Voice Tx port</td><td><input type="text" name="voiceTxPort" value="0"/></td></tr>
  <tr><td>SAG IP for the BTS</td><td><input type="text" name="sagBTSIP" value="0.0.0.0"/></td></tr>
  <tr><td>SAG VLAN id</td><td><input type="text" name="sagVlanID" value="0"/></td></tr>
  <tr><td>NAT key</td><td><input type="text" name="natKey" value="0"/></td></tr>
  <tr><td>EMS IP</td><td><input type="text" name="emsIP" value="0.0.0.0"/></td></tr>
</table>
<input type="submit" value="Add Template"/>
</form>
</body>
</html>
